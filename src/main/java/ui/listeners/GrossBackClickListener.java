package ui.listeners;

import android.view.View;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.GrossCalculatorActivity;

/**
 * Calls the held GrossCalculatorActivity's onBackPressed on each click, so the click acts like the
 * system back action.
 */
public final class GrossBackClickListener implements View.OnClickListener {
  public final GrossCalculatorActivity activity;

  public GrossBackClickListener(GrossCalculatorActivity grossCalculatorActivity) {
    this.activity = grossCalculatorActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.onBackPressed();
  }
}
