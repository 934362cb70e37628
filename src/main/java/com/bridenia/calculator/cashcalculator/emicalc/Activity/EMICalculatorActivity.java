/*
 * Computes a loan's monthly instalment, total payable and total interest from principal, annual
 * rate and tenure. A radio choice sets whether the tenure is read as years or months. onCreate
 * runs the same ad setup as the other calculator screens, binds the views and defaults to Yearly.
 * It wires calculate, reset, back and a radio colour listener through method references and
 * lambdas. calculate checks the fields top to bottom, converts the tenure to months and the annual
 * percent to a monthly fraction, then writes results with at most two decimals. Back presses share
 * SplashActivity.adCounter with the other screens.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import java.text.DecimalFormat;

import app.ads.AdBannerHelper;
import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;
import validation.InputValidator;

public class EMICalculatorActivity extends AppCompatActivity {
    public TextView ivCalculate, ivReset;
    public EditText etPrinciple, etRate, etTenure;
    public TextView tvInterest, tvTotal, tvPayment;
    public RadioGroup radioGroup;
    public RadioButton rbYearly, rbMonth;


    @Override
    public void onBackPressed()
    {
        // The back logic matches the other calculators. A missing is_organic flag reads as false.
        // With backAdMode 1, an ad shows when the shared counter is a multiple of backAdFrequency,
        // for example at counts 0, 4 and 8 with a frequency of 4.
        SharedPreferences sharedPreferences = getSharedPreferences("my_prefs",
                Context.MODE_PRIVATE);
        sharedPreferences.edit();

        boolean isOrganic = sharedPreferences.getBoolean("is_organic", false);

        if (isOrganic) {

            super.onBackPressed();
        } else {


            if (AdConfig.backAdMode == 1) {

                if (SplashActivity.adCounter % AdConfig.backAdFrequency == 0) {
                    InterstitialAds.showAdByType(EMICalculatorActivity.this);
                    super.onBackPressed();
                } else {
                   super.onBackPressed();
                }

                // The counter rises on every mode-1 back press, whether or not an ad was shown.
                SplashActivity.adCounter++;

            } else {
                // Mode 2, or back ads off: back without an ad.
                super.onBackPressed();
            }
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emicalculator);

        // The interstitial is requested on each open, regardless of is_organic.
        InterstitialAds.showAdByType(EMICalculatorActivity.this);

        if (AdConfig.bannerAdMode == 1) {
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            if (AdConfig.nativeAdMode == 1) {

                AdRectangleHelper.showRectangleByType(EMICalculatorActivity.this, findViewById(R.id.banner_container));

            } else if (AdConfig.nativeAdMode == 2) {
                NativeAdHelper.showNativeAd(EMICalculatorActivity.this, findViewById(R.id.banner_container));


            } else if (AdConfig.nativeAdMode == 3) {
                // An even shared counter shows a rectangle and an odd one a native ad. The
                // increment makes the next screen opened pick the other kind.
                if (AdConfig.nativeAdCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(EMICalculatorActivity.this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(EMICalculatorActivity.this, findViewById(R.id.banner_container));
                }
                AdConfig.nativeAdCounter++;

            }

        } else if (AdConfig.bannerAdMode == 2) {
            BannerAds.showBanner(EMICalculatorActivity.this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(EMICalculatorActivity.this, findViewById(R.id.fbbanner_container1));
        }

        TextView tv_tag=findViewById(R.id.tv_tag);
        tv_tag.setText(RemoteConfigValues.tag63Value);

        etPrinciple = findViewById(R.id.et_principle);
        etRate = findViewById(R.id.et_rate);
        etTenure = findViewById(R.id.et_tenure);
        tvInterest = findViewById(R.id.tv_interest);
        tvTotal = findViewById(R.id.tv_total);
        tvPayment = findViewById(R.id.tv_payment);

        radioGroup = findViewById(R.id.radioGroup);
        rbYearly = findViewById(R.id.radio_button_yearly);
        rbMonth = findViewById(R.id.radio_button_monthly);

        ivCalculate = findViewById(R.id.iv_calculate);
        ivReset = findViewById(R.id.iv_reset);

        // This is checked before the group listener is attached, so the default does not trigger
        // the colour change. The starting colours come from the layout.
        rbYearly.setChecked(true); // Set default state

        findViewById(R.id.ic_back).setOnClickListener(v -> onBackPressed());

        ivCalculate.setOnClickListener(this::calculate);
        ivReset.setOnClickListener(this::reset);

        // Whichever button is checked gets the app colour and the other turns black. The listener
        // reads the buttons' state and does not use checkedId.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (rbYearly.isChecked()) {
                rbYearly.setTextColor(getResources().getColor(R.color.appcolor));
                rbMonth.setTextColor(getResources().getColor(R.color.black));
            } else if (rbMonth.isChecked()) {
                rbMonth.setTextColor(getResources().getColor(R.color.appcolor));
                rbYearly.setTextColor(getResources().getColor(R.color.black));
            }
        });
    }

    public void calculate(View view) {
        if (InputValidator.isNotNumber(etPrinciple)) {
            etPrinciple.setError("Enter Principle Amount");
        } else if (InputValidator.isNotNumber(etRate)) {
            etRate.setError("Enter Interest Rate");
        } else if (TextUtils.isEmpty(etTenure.getText()) || Integer.parseInt(etTenure.getText().toString()) == 0) {
            // A zero tenure gets the same error, as on the FD screen: the EMI divides by it.
            etTenure.setError("Enter Tenure");
        } else {
            // 1. Get Inputs
            double principal = Double.parseDouble(etPrinciple.getText().toString());
            double annualRate = Double.parseDouble(etRate.getText().toString());
            // Tenure is parsed as a whole number here, unlike the decimal tenure on the FD screen.
            int tenure = Integer.parseInt(etTenure.getText().toString());

            // 2. Adjust for Yearly/Monthly
            int totalMonths;
            // Yearly means the tenure is in years, so it is multiplied by 12. Monthly means it is
            // already the number of months.
            if (rbYearly.isChecked()) {
                totalMonths = tenure * 12;
            } else {
                totalMonths = tenure;
            }

            // 3. Calculate Monthly Rate (Annual Rate / 12 / 100)
            double monthlyRate = annualRate / 1200.0;

            // 4. EMI Formula: [P x R x (1+R)^N]/[(1+R)^N-1], or P/N at a rate of 0
            double emi = monthlyRate == 0 ? principal / totalMonths
                    : (principal * monthlyRate * Math.pow(1 + monthlyRate, totalMonths))
                    / (Math.pow(1 + monthlyRate, totalMonths) - 1);

            // Continuing the example, 8884.8789 × 12 ≈ 106618.55 payable and 6618.55 interest.
            // Both come from the unrounded emi, not the displayed one.
            double totalPayable = emi * totalMonths;
            double totalInterest = totalPayable - principal;

            // 5. Update UI
            DecimalFormat df = new DecimalFormat("#.##");
            tvPayment.setText(df.format(emi));
            tvInterest.setText(df.format(totalInterest));
            tvTotal.setText(df.format(totalPayable));
        }
    }

    public void reset(View view) {
        etPrinciple.setText("");
        etRate.setText("");
        etTenure.setText("");
        // Reset leaves the Yearly/Monthly choice as it is and writes "0.0" placeholders.
        tvInterest.setText("0.0");
        tvTotal.setText("0.0");
        tvPayment.setText("0.0");
    }
}
