/*
 * Forwards each click to the held CashCounterCalculatorActivity's calculate method, passing the
 * clicked view through unchanged.
 */
package ui.listeners;

import android.view.View;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.CashCounterCalculatorActivity;

public final class CashCounterCalculateClickListener implements View.OnClickListener {
    public final CashCounterCalculatorActivity activity;

    public CashCounterCalculateClickListener(CashCounterCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.calculate(view);
    }
}
