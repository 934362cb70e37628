/*
 * Passes each value it receives to the bundleCount field of the CashCounterCalculatorActivity
 * given to its constructor, replacing the earlier value.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

public final class CashCounterBundleCountSetter implements CashCounterCalculatorActivity.ValueListener {
    public final CashCounterCalculatorActivity activity;

    public CashCounterBundleCountSetter(CashCounterCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int newValue) {
        activity.bundleCount = newValue;
    }
}
