/*
 * Passes each value it receives to the coinCount field of the CashCounterCalculatorActivity given
 * to its constructor, replacing the earlier value.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

public final class CashCounterCoinCountSetter implements CashCounterCalculatorActivity.ValueListener {
    public final CashCounterCalculatorActivity activity;

    public CashCounterCoinCountSetter(CashCounterCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int newValue) {
        activity.coinCount = newValue;
    }
}
