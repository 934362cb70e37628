/*
 * Passes each value it receives to the bundleValue field of the CashCounterCalculatorActivity
 * given to its constructor, replacing the earlier value.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

public final class CashCounterBundleValueSetter implements CashCounterCalculatorActivity.ValueListener {

    public final CashCounterCalculatorActivity activity;

    public CashCounterBundleValueSetter(CashCounterCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int newValue) {
        activity.bundleValue = newValue;
    }
}
