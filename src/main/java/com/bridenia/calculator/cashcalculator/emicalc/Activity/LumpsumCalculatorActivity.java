/*
 * Computes the growth of a one-time investment. calculate checks the three inputs in order,
 * applies yearly compounding and writes the gain and the final amount to two text views, and reset
 * clears everything. The calculate and reset controls are wired in onCreate after the views are
 * bound, so neither method runs on unbound fields through them. Ads and back navigation follow the
 * static AdConfig flags and the shared SplashActivity.adCounter.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import app.ads.AdBannerHelper;
import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;
import ui.listeners.EventBindingUtils;
import validation.InputValidator;

public class LumpsumCalculatorActivity extends AppCompatActivity {
    /**
     * Principal, yearly rate in percent and tenure in years, read only when calculate is clicked.
     */
    public EditText investmentInput, rateInput, tenureInput;
    /**
     * expectedReturnView gets only the gain, total minus investment, while totalAmountView gets
     * the full grown amount.
     */
    public TextView expectedReturnView, totalAmountView;

    /**
     * Fields are checked in order, so only the first missing or non-numeric one gets an error.
     * Tenure must also be non-zero, while a zero rate is accepted and gives zero return.
     */
    public void calculate(View v) {
        if (InputValidator.isNotNumber(investmentInput)) {
            investmentInput.setError("Enter Total Investment");
        } else if (InputValidator.isNotNumber(rateInput)) {
            rateInput.setError("Expected Return Rate%");
        } else if (InputValidator.isNotNumber(tenureInput) || EventBindingUtils.parseAmount(tenureInput) == 0) {
            tenureInput.setError("Enter Tenure");
        } else {
            double investment = EventBindingUtils.parseAmount(investmentInput);
            // Rate and tenure are read with Double.parseDouble; the checks above let only numbers
            // through. Investment goes through parseAmount instead.
            double rate = Double.parseDouble(rateInput.getText().toString());
            double tenure = Double.parseDouble(tenureInput.getText().toString());
            // Compound growth: investment * (1 + rate / 100) ^ tenure
            double expectedReturn = Math.pow(1 + rate / 100, tenure) * investment;

            // Gain for the example is 2100.00; "%.2f" uses the default locale, so some devices
            // show a comma as the decimal separator.
            expectedReturnView.setText(String.format("%.2f", expectedReturn - investment));
            totalAmountView.setText(String.format("%.2f", expectedReturn));

        }
    }

    public void reset(View v) {
        investmentInput.setText("");
        rateInput.setText("");
        tenureInput.setText("");
        // Reset shows "0.0" with one decimal, unlike the two-decimal results, and sets no errors,
        // since no check runs.
        expectedReturnView.setText("0.0");
        totalAmountView.setText("0.0");
    }

    @Override
    public final void onBackPressed() {
        SharedPreferences prefs = getSharedPreferences("my_prefs", MODE_PRIVATE);
        prefs.edit();
        if (prefs.getBoolean("is_organic", false)) {
            super.onBackPressed();
        } else {
            if (AdConfig.backPressType == 1) {
                // With an interval of 4, only counts 0, 4, 8 and so on show an ad; the interval
                // must be non-zero or the modulo throws ArithmeticException.
                if (SplashActivity.adCounter % AdConfig.backPressInterval == 0) {
                    InterstitialAds.showAdByType(this);
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
                // Raised on every non-organic press in mode 1, whether or not an ad was shown, so
                // the cycle stays in step across screens.
                SplashActivity.adCounter++;
            } else {
                // Mode 2, or back ads off: back without an ad.
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lumpsum_calculator);
        // Requested each time the screen is created, before any ad slot is filled.
        InterstitialAds.showAdByType(LumpsumCalculatorActivity.this);

        if (AdConfig.bannerType == 1) {
            // This screen's top slot uses AdBannerHelper.showBannerByFrequency, not
            // BannerAds.showBanner as in type 2 below.
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));

            // Rectangle type 3 alternates between the two ad kinds
            if (AdConfig.rectangleType == 1) {
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            } else if (AdConfig.rectangleType == 2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            } else if (AdConfig.rectangleType == 3) {
                // Even bannerCounter values give the rectangle and odd ones the native ad; the
                // static counter is shared with the other screens.
                if (AdConfig.bannerCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.bannerCounter++;
            }
        } else if (AdConfig.bannerType == 2) {
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));
        }

        TextView txt = findViewById(R.id.tv_tag);
        txt.setText(RemoteConfigValues.tag63Value);

        investmentInput = findViewById(R.id.et_investment);
        rateInput = findViewById(R.id.et_rate);
        tenureInput = findViewById(R.id.et_tenure);
        expectedReturnView = findViewById(R.id.tv_expectreturn);
        totalAmountView = findViewById(R.id.tv_totalamount);
        ImageView back = findViewById(R.id.ic_back);
        // Calculate and reset are TextViews used as buttons; each listener passes the clicked
        // view, which neither calculate nor reset reads.
        TextView calculate = findViewById(R.id.iv_calculate);
        TextView reset = findViewById(R.id.iv_reset);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate(v);
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset(v);
            }
        });
    }
}
