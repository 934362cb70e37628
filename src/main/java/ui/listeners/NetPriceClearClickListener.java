/*
 * Forwards each click to the held NetPriceCalculatorActivity's clearFields method, passing the
 * clicked view through.
 */
package ui.listeners;

import android.view.View;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.NetPriceCalculatorActivity;

public final class NetPriceClearClickListener implements View.OnClickListener {
  public final NetPriceCalculatorActivity activity;

  public NetPriceClearClickListener(NetPriceCalculatorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      activity.clearFields(view);
  }
}
