/*
 * Calculates a fixed-rate mortgage payment from a loan amount, an annual interest rate, a term in
 * years and an optional down payment percentage. onCreate looks up four input fields and five
 * result views and keeps them as local variables. The anonymous calculate listener captures those
 * variables and reads them on each click. That listener validates the text, derives the principal,
 * the monthly payment and the total paid, and writes all five results as dollar amounts. Clearing
 * is handed to a MortgageResetListener built from the same nine views.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import validation.InputValidator;

public class MortgageCalculatorActivity extends AppCompatActivity {

    public static final int ZERO = 0 ;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage_calculator);

        EditText loanAmountEditText = findViewById(R.id.loanAmountEditText);
        EditText interestRateEditText = findViewById(R.id.interestRateEditText);
        EditText loanTermEditText = findViewById(R.id.loanTermEditText);
        EditText downPaymentEditText = findViewById(R.id.downPaymentEditText);

        // The calculate and reset controls are TextViews used as buttons, since any view can take
        // a click listener.
        TextView calculateButton = findViewById(R.id.calculateButton);
        TextView  reset = findViewById(R.id.iv_reset);
        TextView monthlyPaymentTextView = findViewById(R.id.monthlyPaymentTextView);
        TextView downPaymentTextView = findViewById(R.id.downPaymentTextView);
        TextView tvTotal = findViewById(R.id.tv_total);
        TextView tvhouseprice = findViewById(R.id.tv_house_price);
        TextView  totalmortgage_payment = findViewById(R.id.totalmortgagePaymentTextView);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String loanAmountStr = loanAmountEditText.getText().toString();
                String interestRateStr = interestRateEditText.getText().toString();
                String loanTermStr = loanTermEditText.getText().toString();
                String downPaymentStr = downPaymentEditText.getText().toString();

                // On a missing required field, or a field that holds no number (a lone "."), the
                // message goes into the monthly payment view, and the other results keep their
                // previous values.
                if (InputValidator.isNotNumber(loanAmountEditText) || InputValidator.isNotNumber(interestRateEditText)
                        || loanTermStr.isEmpty() || (!downPaymentStr.isEmpty() && InputValidator.isNotNumber(downPaymentEditText))) {
                    monthlyPaymentTextView.setText("Please enter valid values.");
                    return;
                }

                double loanAmount = Double.parseDouble(loanAmountStr);
                double annualInterestRate = Double.parseDouble(interestRateStr);
                // The term is read as a whole number of years with Integer.parseInt, while the
                // loan amount and rate are read as doubles.
                int loanTermYears = Integer.parseInt(loanTermStr);

                // The down payment is entered as a percentage of the loan amount
                double downPaymentPercent = 0;
                if (!downPaymentStr.isEmpty()) {
                    downPaymentPercent = Double.parseDouble(downPaymentStr);
                }
                // Example: a loan amount of 200000 with 20 entered gives a down payment of 40000
                // and a principal of 160000; an empty field leaves the percentage at 0, so the
                // principal equals the loan amount.
                double downPayment = downPaymentPercent * loanAmount / 100.0;
                double principal = loanAmount - downPayment;

                // Calculate the monthly payment
                double monthlyInterestRate = annualInterestRate / 100.0 / 12.0;
                int totalPayments = loanTermYears * 12;
                double monthlyPayment;
                // With a zero rate the annuity formula below would divide 0 by (1^n - 1) = 0, so
                // the principal is split evenly instead; for example, 120000 over 10 years is 120
                // payments of 1000.
                if (monthlyInterestRate == 0.0) {
                    monthlyPayment = principal / totalPayments;
                } else {
                    // Annuity payment P * r * (1+r)^n / ((1+r)^n - 1). Example: P = 160000, r =
                    // 0.005 and n = 360 give (1.005)^360 ≈ 6.0226 and a payment of about 959.28.
                    double growth = monthlyInterestRate + 1.0;
                    monthlyPayment = Math.pow(growth, totalPayments) * monthlyInterestRate
                            / (Math.pow(growth, totalPayments) - 1.0) * principal;
                }

                // Calculate the total amount to be paid over the loan term
                double totalAmountPaid = loanTermYears * monthlyPayment * 12.0;

                // Update UI elements
                 monthlyPaymentTextView.setText(String.format("$%.2f", monthlyPayment));
                downPaymentTextView.setText(String.format("$%.2f", downPayment));
                // tvTotal shows the financed principal after the down payment, and tvhouseprice
                // shows the entered loan amount.
                tvTotal.setText(String.format("$%.2f", principal));
                tvhouseprice.setText(String.format("$%.2f", loanAmount));
                 totalmortgage_payment.setText(String.format("$%.2f", totalAmountPaid));
            }
        });

        reset.setOnClickListener(new MortgageResetListener(loanAmountEditText,
                interestRateEditText,
                loanTermEditText,
                downPaymentEditText,
                monthlyPaymentTextView,
                downPaymentTextView,
                tvTotal,
                tvhouseprice,
                totalmortgage_payment ));
    }




}
