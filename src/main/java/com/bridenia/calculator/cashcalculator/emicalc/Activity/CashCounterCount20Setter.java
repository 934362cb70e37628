/*
 * Passes each value it receives to the count20 field of the CashCounterCalculatorActivity given to
 * its constructor, replacing the earlier value.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

public final class CashCounterCount20Setter implements CashCounterCalculatorActivity.ValueListener {
    public final CashCounterCalculatorActivity activity;
    public CashCounterCount20Setter(CashCounterCalculatorActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onValueChanged(int newValue) {
        activity.count20 = newValue;
    }
}
