/*
 * Click handler that returns the mortgage screen to its blank state by emptying the four input
 * fields and setting the five result views to "0.0". It keeps the view references passed to its
 * constructor and touches no other state. It can therefore be clicked any number of times with the
 * same result.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class MortgageResetListener implements View.OnClickListener {
    private final EditText loanAmountEditText;
    private final EditText interestRateEditText;
    private final EditText loanTermEditText;
    private final EditText downPaymentEditText;
    private final TextView monthlyPaymentTextView;
    private final TextView downPaymentTextView;
    private final TextView tvTotal;
    private final TextView tvhouseprice    ;
    private final TextView totalmortgage_payment;

    /**
     * Every input receives the same empty text and every result the same "0.0", so swapping two
     * arguments of one type changes nothing visible.
     */
    public MortgageResetListener(
            EditText loanAmountEditText,
            EditText interestRateEditText,
            EditText loanTermEditText,
            EditText downPaymentEditText,
            TextView monthlyPaymentTextView,
            TextView downPaymentTextView,
            TextView tvTotal,
            TextView tvhouseprice,
            TextView totalmortgage_payment
    ) {

        this.loanAmountEditText = loanAmountEditText;
        this.interestRateEditText = interestRateEditText;
        this.loanTermEditText = loanTermEditText;
        this.downPaymentEditText = downPaymentEditText;
        this.downPaymentTextView = downPaymentTextView;
        this.monthlyPaymentTextView = monthlyPaymentTextView;
        this.tvTotal = tvTotal;
        this.tvhouseprice = tvhouseprice;
        this.totalmortgage_payment = totalmortgage_payment;

    }

    @Override
    public void onClick(View v) {
        loanAmountEditText.setText("");
        interestRateEditText.setText("");
        loanTermEditText.setText("");
        downPaymentEditText.setText("");
        // The reset text has no "$" prefix, unlike the values the calculate handler writes.
        monthlyPaymentTextView.setText("0.0");
        downPaymentTextView.setText("0.0");
        tvTotal.setText("0.0");
        tvhouseprice.setText("0.0");
        totalmortgage_payment.setText("0.0");
    }
}
