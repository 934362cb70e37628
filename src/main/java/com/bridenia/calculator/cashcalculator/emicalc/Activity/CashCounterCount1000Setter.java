/*
 * Passes each value it receives to the count1000 field of the CashCounterCalculatorActivity given
 * to its constructor, replacing the earlier value.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

public final class CashCounterCount1000Setter implements CashCounterCalculatorActivity.ValueListener {
    public final CashCounterCalculatorActivity activity;

    public CashCounterCount1000Setter(CashCounterCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int newValue) {
        activity.count1000 = newValue;
    }
}
