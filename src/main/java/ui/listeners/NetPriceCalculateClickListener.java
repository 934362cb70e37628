/*
 * Forwards each click to the held NetPriceCalculatorActivity's calculate method, passing the
 * clicked view through.
 */
package ui.listeners;

import android.view.View;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.NetPriceCalculatorActivity;

public final class NetPriceCalculateClickListener implements View.OnClickListener {
  public final NetPriceCalculatorActivity activity;

  public NetPriceCalculateClickListener(NetPriceCalculatorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      activity.calculate(view);
  }
}
