/*
 * Calls the held NetPriceCalculatorActivity's onBackPressed on each click and ignores the clicked
 * view.
 */
package ui.listeners;

import android.view.View;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.NetPriceCalculatorActivity;

public final class NetPriceBackClickListener implements View.OnClickListener {
  public final NetPriceCalculatorActivity activity;

  public NetPriceBackClickListener(NetPriceCalculatorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      this.activity.onBackPressed();
  }
}
