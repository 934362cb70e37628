/*
 * Shows ads when opened, takes a net price and a sales tax percent, and shows the price before
 * tax, the tax, and the total after tax. Calculate stops at the first problem, setting an error on
 * that field. Back presses share ad counting with other screens through SplashActivity.adCounter
 * and AdConfig.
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

import validation.InputValidator;
import app.ads.AdBannerHelper;
import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;
import com.bridenia.calculator.cashcalculator.emicalc.R;
import ui.listeners.EventBindingUtils;

public class SalesCalculatorActivity extends AppCompatActivity {

    EditText netPriceInput, salesTaxInput;
    TextView beforeTaxText, taxText, afterTaxText, calculateButton, resetButton;
    ImageView backIcon;

    /**
     * Organic users always go straight back. Otherwise mode 1 shows an ad on every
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
                // Shared count: with interval 4, counts 0, 4 and 8 show an ad. The count rises on
                // every mode-1 press.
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
        setContentView(R.layout.activity_sales_calculator);

        InterstitialAds.showAdByType(this);
        // Network 1 shows a banner and one large ad picked by largeAdType. For type 3, even
        // largeAdCounter values give a rectangle and odd ones give native. Network 2 shows two
        // banners.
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
        // The tag label text comes from remote config.
        tvTag.setText(RemoteConfigValues.tag63Value);



        netPriceInput = findViewById(R.id.et_netprice);
        salesTaxInput = findViewById(R.id.et_salestax);

        beforeTaxText = findViewById(R.id.tv_before);
        taxText = findViewById(R.id.tv_tax);
        afterTaxText = findViewById(R.id.tv_after);

        backIcon = findViewById(R.id.ic_back);
        calculateButton = findViewById(R.id.iv_calculate);
        resetButton = findViewById(R.id.iv_reset);

        // Add listeners using lambda or method references
        backIcon.setOnClickListener(v -> onBackPressed());
        // calculate and reset take a View, so they fit OnClickListener as method references.
        calculateButton.setOnClickListener(this::calculate);
        resetButton.setOnClickListener(this::reset);
    }

    public void calculate(View view) {
        // Both checks run before any parsing, so only fields that hold numbers are parsed.
        if (InputValidator.isNotNumber(netPriceInput)) {
            netPriceInput.setError("Enter Net Price");
            return;
        }
        if (InputValidator.isNotNumber(salesTaxInput)) {
            salesTaxInput.setError("Enter Sales Tax");
            return;
        }

        double netPrice = EventBindingUtils.parseAmount(netPriceInput);
        double taxRate = EventBindingUtils.parseAmount(salesTaxInput);

        // A zero rate is refused only after parsing, with its own message. Negative rates and
        // prices pass through.
        if (taxRate == 0) {
            salesTaxInput.setError("Sales Tax cannot be 0");
            return;
        }

        // Example: net price 200 at 7.5 gives 200 * 0.075 = 15.00 tax and 215.00 after tax.
        double taxAmount = netPrice * (taxRate / 100);

        // Formatting uses the default locale, so the decimal mark follows device settings.
        beforeTaxText.setText(String.format("%.2f", netPrice));
        taxText.setText(String.format("%.2f", taxAmount));
        afterTaxText.setText(String.format("%.2f", (netPrice + taxAmount)));
    }

    public void reset(View view) {
        netPriceInput.setText("");
        salesTaxInput.setText("");

        // Results reset to "0.0", not to the two-decimal form.
        beforeTaxText.setText("0.0");
        taxText.setText("0.0");
        afterTaxText.setText("0.0");
    }

}
