/*
 * Calls the held UnitPriceCalculatorActivity's onBackPressed on each click, so the click acts like
 * the system back action.
 */
package ui.listeners;

import android.view.View;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.UnitPriceCalculatorActivity;

public final class UnitPriceBackClickListener implements View.OnClickListener {
  public final UnitPriceCalculatorActivity activity;

  public UnitPriceBackClickListener(UnitPriceCalculatorActivity activity) {
    this.activity = activity;
  }

  /**
   * @param view ignored
   */
  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
