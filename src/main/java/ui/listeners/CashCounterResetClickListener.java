/*
 * Forwards each click to the held CashCounterCalculatorActivity's reset method, passing along the
 * clicked view.
 */
package ui.listeners;

import android.view.View;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.CashCounterCalculatorActivity;

public final class CashCounterResetClickListener implements View.OnClickListener {
  public final CashCounterCalculatorActivity activity;

  public CashCounterResetClickListener(CashCounterCalculatorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.reset(view);
  }
}
