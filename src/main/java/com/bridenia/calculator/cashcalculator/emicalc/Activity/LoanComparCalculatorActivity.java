/*
 * Compares two loans side by side. For each loan it computes the monthly instalment, the total
 * interest and the total paid from an amount, an annual rate in percent, and a term in years. It
 * then shows loan 2 minus loan 1 for all three figures. onCreate sets up the ads, binds the six
 * inputs and nine outputs, and only then attaches the calculate, reset and back listeners, so the
 * handlers can use the fields. The computed figures are also kept in double fields, which hold the
 * last results until the next successful calculation.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdBannerHelper;
import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;
import com.bridenia.calculator.cashcalculator.emicalc.R;
import ui.listeners.EventBindingUtils;
import validation.InputValidator;

public class LoanComparCalculatorActivity extends AppCompatActivity {

    public EditText amount1Input;
    /**
     * Only onCalculateClick writes the double result fields, and only after all six inputs pass. A
     * tap that fails validation leaves both these fields and the shown text unchanged.
     */
    public double emi1Value;
    public TextView difference1Text;
    public double total2Value;
    public EditText amount2Input;
    public TextView emi1Text;
    public double interest1Value;
    public TextView interest1Text;
    public TextView interest2Text;
    public EditText rate1Input;
    public double interest2Value;
    public TextView total2Text;
    public EditText rate2Input;
    public TextView emi2Text;
    public EditText term2Input;
    public TextView difference2Text;
    public double total1Value;
    public EditText term1Input;
    public TextView difference3Text;
    public TextView total1Text;
    public double emi2Value;

    /**
     * Validates all six fields in order, loan 1 then loan 2, stopping at the first one that is
     * blank or holds no number. Nothing is computed or overwritten until all hold numbers.
     */
    public void onCalculateClick(View view) {
        if (InputValidator.isNotNumber(amount1Input)) {
            amount1Input.setError("Loan Amount");
        } else if (InputValidator.isNotNumber(rate1Input)) {
            rate1Input.setError("Interest Rate%");
        } else if (InputValidator.isNotNumber(term1Input)) {
            term1Input.setError("Term (Year)");
        } else if (InputValidator.isNotNumber(amount2Input)) {
            amount2Input.setError("Loan Amount");
        } else if (InputValidator.isNotNumber(rate2Input)) {
            rate2Input.setError("Interest Rate%");
        } else if (InputValidator.isNotNumber(term2Input)) {
            term2Input.setError("Term (Year)");
        } else {
            // EMI = P * r * (1 + r)^n / ((1 + r)^n - 1), with monthly rate r and n months
            double loanAmount = EventBindingUtils.parseAmount(amount1Input);
            // The rate is an annual percent, so 12 becomes 0.12 / 12 = 0.01 per month.
            double monthlyRate = (Double.parseDouble(rate1Input.getText().toString()) / 100) / 12;
            // Years become months, so a fractional term works: 1.5 years gives 18 payments.
            double months = Double.parseDouble(term1Input.getText().toString()) * 12;
            double compound = Math.pow(monthlyRate + 1, months);
            // emi1Value first holds the principal, and the next line turns it into the instalment,
            // so this assignment must come before that line.
            emi1Value = loanAmount;
            // With P = 100000, r = 0.01 and n = 12, compound is about 1.126825, so EMI is about
            // 100000 × 0.01 × 1.126825 / 0.126825 ≈ 8884.88. At a rate of 0 it is P / n.
            emi1Value = monthlyRate == 0 ? emi1Value / months : emi1Value * monthlyRate * compound / (compound - 1);
            emi1Text.setText(String.valueOf(emi1Value));
            // Interest is everything paid minus the principal. With an instalment of 8884.88 over
            // 12 months, that is about 106618.56 − 100000 = 6618.56.
            interest1Value = emi1Value * months - loanAmount;
            interest1Text.setText(String.valueOf(interest1Value));
            total1Value = emi1Value * months;
            total1Text.setText(String.valueOf(total1Value));
            // The locals are reused for loan 2. From here on, loan 1's figures live only in the
            // emi1, interest1 and total1 fields, which the difference lines below need.
            loanAmount = EventBindingUtils.parseAmount(amount2Input);
            monthlyRate = (Double.parseDouble(rate2Input.getText().toString()) / 100) / 12;
            months = Double.parseDouble(term2Input.getText().toString()) * 12;
            compound = Math.pow(monthlyRate + 1, months);
            emi2Value = loanAmount;
            emi2Value = monthlyRate == 0 ? emi2Value / months : emi2Value * monthlyRate * compound / (compound - 1);
            emi2Text.setText(String.valueOf(emi2Value));
            interest2Value = emi2Value * months - loanAmount;
            interest2Text.setText(String.valueOf(interest2Value));
            total2Value = emi2Value * months;
            total2Text.setText(String.valueOf(total2Value));
            // Each difference is loan 2 minus loan 1, so a negative value means loan 2 costs less.
            // Identical inputs give 0.0 for all three.
            difference1Text.setText(String.valueOf(emi2Value - emi1Value));
            difference2Text.setText(String.valueOf(interest2Value - interest1Value));
            difference3Text.setText(String.valueOf(total2Value - total1Value));
        }
    }


    /**
     * Organic users, read as is_organic from my_prefs with a false default, go back without an ad.
     * For others with backAdType 1, an interstitial shows when the shared adCounter is a multiple
     * of backAdFrequency, tested before the increment. With a frequency of 2, counts 0, 2 and 4
     * show one.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences sharedPreferences = getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        boolean isOrganic = sharedPreferences.getBoolean("is_organic", false);
        if (isOrganic) {
            super.onBackPressed();
        } else {
            // Non-organic users may see an interstitial every backAdFrequency back presses
            if (AdConfig.backAdType==1){
                if (SplashActivity.adCounter % AdConfig.backAdFrequency == 0) {
                    InterstitialAds.showAdByType(this);
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
                SplashActivity.adCounter++;
            }else {
                // Mode 2, or back ads off: back without an ad.
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_compar_calculator);
        InterstitialAds.showAdByType(this);

        // bannerType 1 puts a frequency-driven banner in banner_container1 and the bannerStrategy
        // choice in banner_container. bannerType 2 puts plain banners in both fbbanner containers.
        if (AdConfig.bannerType==1){
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            if (AdConfig.bannerStrategy==1){
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            }else if (AdConfig.bannerStrategy==2){
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            }
            else if (AdConfig.bannerStrategy==3){
                // Strategy 3 alternates on the static bannerCounter shared by all screens,
                // rectangle on even and native on odd.
                if (AdConfig.bannerCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));

                } else {

                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));

                }
                AdConfig.bannerCounter++;
            }
        }else if (AdConfig.bannerType==2){
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));
        }

        TextView textViewTag = findViewById(R.id.tv_tag);
        textViewTag.setText(RemoteConfigValues.tag63Value);

        // Ids pair by number: et1_ and tv1_ belong to loan 1, and et2_ and tv2_ to loan 2. The
        // tv1, tv2 and tv3 difference views hold the instalment, interest and total differences in
        // that order.
        amount1Input = findViewById(R.id.et1_amount);
        rate1Input = findViewById(R.id.et1_rate);
        term1Input = findViewById(R.id.et1_term);

        amount2Input = findViewById(R.id.et2_amount);
        rate2Input = findViewById(R.id.et2_rate);
        term2Input = findViewById(R.id.et2_term);

        emi1Text = findViewById(R.id.tv1_emi);
        emi2Text = findViewById(R.id.tv2_emi);
        difference1Text = findViewById(R.id.tv1_difference);

        interest1Text = findViewById(R.id.tv1_interest);
        interest2Text = findViewById(R.id.tv2_interest);
        difference2Text = findViewById(R.id.tv2_difference);

        total1Text = findViewById(R.id.tv1_total);
        total2Text = findViewById(R.id.tv2_total);
        difference3Text = findViewById(R.id.tv3_difference);

        ImageView backButton = findViewById(R.id.ic_back);
        backButton.setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View v) {
                        LoanComparCalculatorActivity.this.onBackClick(v);
                    }
                });


        TextView calculate = findViewById(R.id.iv_calculate);
        calculate.setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View v) {
                        // Calculate and reset delegate to public methods that ignore their View
                        // argument, so any caller can trigger the same logic.
                        LoanComparCalculatorActivity.this.onCalculateClick(v);
                    }
                });

        TextView reset = findViewById(R.id.iv_reset);
        reset.setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View v) {
                        LoanComparCalculatorActivity.this.onResetClick(v);
                    }
                });

        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

    }

    /**
     * Clears all six inputs and writes "0.0" to each of the nine outputs. The double result fields
     * keep their old values, but onCalculateClick rewrites every one of them before reading any.
     */
    public void onResetClick(View view) {
        amount1Input.setText("");
        rate1Input.setText("");
        term1Input.setText("");

        amount2Input.setText("");
        rate2Input.setText("");
        term2Input.setText("");

        emi1Text.setText("0.0");
        emi2Text.setText("0.0");
        difference1Text.setText("0.0");

        interest1Text.setText("0.0");
        interest2Text.setText("0.0");
        difference2Text.setText("0.0");

        total1Text.setText("0.0");
        total2Text.setText("0.0");
        difference3Text.setText("0.0");
    }

    public void onBackClick(View view) {
        onBackPressed();
    }
}
