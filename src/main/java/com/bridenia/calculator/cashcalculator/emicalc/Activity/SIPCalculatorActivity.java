/*
 * Shows ads when opened, takes a monthly installment, a yearly rate and a term in years, and shows
 * total invested, gains and future value, with installments compounded monthly. Reset empties the
 * inputs and sets the results to "0.0". Back presses share the ad counting in onBackPressed with
 * other screens through SplashActivity.adCounter and AdConfig.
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

public class SIPCalculatorActivity extends AppCompatActivity {

    EditText monthlyInput, interestInput, termInput;
    ImageView backIcon;
    TextView totalInvestText, expectReturnText, totalAmountText, calculateButton, resetButton;

    /**
     * Organic users always go straight back. Otherwise mode 1 shows an interstitial on every
     * backPressAdInterval-th press before going back, and mode 2 just goes back, as do
     * other modes.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences prefs = getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        prefs.edit();

        if (prefs.getBoolean("is_organic", false)) {
            super.onBackPressed();
        } else {
            if (AdConfig.backPressAdMode == 1) {
                // Shared count: with interval 2, counts 0, 2 and 4 show an ad. Every mode-1 press
                // advances it afterward.
                if (SplashActivity.adCounter % AdConfig.backPressAdInterval == 0) {
                    InterstitialAds.showAdByType(this);
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
                SplashActivity.adCounter++;
            } else {
                // Mode 2, or back ads off: back without an ad.
                super.onBackPressed();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sipcalculator);

        InterstitialAds.showAdByType(this);
        // Network 1 gives a banner plus one large ad picked by largeAdType, type 3 alternating
        // rectangle and native on the shared largeAdCounter. Network 2 gives two banners.
        if (AdConfig.adNetwork == 1) {
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            if (AdConfig.largeAdType == 1) {
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            } else if (AdConfig.largeAdType == 2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            } else if (AdConfig.largeAdType == 3) {
                if (AdConfig.largeAdCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.largeAdCounter++;
            }
        } else if (AdConfig.adNetwork == 2) {
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));

        }
        TextView tvTag = findViewById(R.id.tv_tag);
        // The tag label is filled from a remote config value.
        tvTag.setText(RemoteConfigValues.tag63Value);


        monthlyInput = findViewById(R.id.et_monthly);
        interestInput = findViewById(R.id.et_interest);
        termInput = findViewById(R.id.et_term);

        totalInvestText = findViewById(R.id.tv_totalinvest);
        expectReturnText = findViewById(R.id.tv_expectreturn);
        totalAmountText = findViewById(R.id.tv_totalamount);

        calculateButton = findViewById(R.id.iv_calculate);
        resetButton = findViewById(R.id.iv_reset);
        backIcon = findViewById(R.id.ic_back);

        calculateButton.setOnClickListener(new CalculateClickListener());
        resetButton.setOnClickListener(new ClearClickListener());
        // The back icon reuses the system back-press ad logic.
        backIcon.setOnClickListener(v -> onBackPressed());
    }

    final class CalculateClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            if (InputValidator.isNotNumber(monthlyInput)) {
                monthlyInput.setError("Enter Monthly Investment");
            } else if (InputValidator.isNotNumber(interestInput)) {
                interestInput.setError("Enter Interest Rate%");
            } else if (InputValidator.isNotNumber(termInput) || EventBindingUtils.parseAmount(termInput) == 0) {
                termInput.setError("Enter Term (Years)");
            } else {
                double installment = EventBindingUtils.parseAmount(monthlyInput);
                // Rate and term are read with Double.parseDouble on the raw text rather than
                // parseAmount. The installment is read with parseAmount.
                double interest = Double.parseDouble(interestInput.getText().toString());
                double term = Double.parseDouble(termInput.getText().toString());

                // Yearly percent to monthly fraction: 12 gives 12 / 100 / 12 = 0.01.
                double monthlyRate = interest / 100 / 12;
                // Fractional years are allowed: 1.5 gives 18 months, and Math.pow accepts the
                // non-integer exponents this can produce.
                double months = term * 12;

                // Each installment compounds from the start of its month: P * ((1+i)^n - 1) / i *
                // (1+i). Example: 1000 monthly at 12% for 1 year gives 1.01^12 = 1.126825, so 1000
                // * 12.6825 * 1.01 ≈ 12809.33. A zero rate gives installment * months.
                double totalAmount = monthlyRate == 0 ? installment * months
                        : installment * ((Math.pow(1 + monthlyRate, months) - 1) * (1 + monthlyRate) / monthlyRate);
                // In the example, invest is 1000 * 12 = 12000.00, so gains are 12809.33 - 12000 =
                // 809.33.
                double invest = installment * months;
                double gains = totalAmount - invest;

                totalInvestText.setText(String.format("%.2f", invest));
                expectReturnText.setText(String.format("%.2f", gains));
                totalAmountText.setText(String.format("%.2f", totalAmount));
            }
        }
    }

    final class ClearClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            monthlyInput.setText("");
            interestInput.setText("");
            termInput.setText("");

            // Reset writes "0.0" rather than the "%.2f" form.
            totalInvestText.setText("0.0");
            expectReturnText.setText("0.0");
            totalAmountText.setText("0.0");
        }
    }
}
