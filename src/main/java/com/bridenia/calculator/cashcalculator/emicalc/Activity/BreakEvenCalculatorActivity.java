/*
 * Break-even screen that shows ads on open. On Calculate it divides the fixed cost by the margin
 * of selling price over cost per unit and writes the unit count to resultText. The two inner
 * listener classes read and write the activity's view fields, so onCreate must set those fields
 * before any tap arrives. Validation stops at the first bad field, and a margin of zero or less is
 * refused before the division. Back presses share the app-wide ad counter with the other
 * calculators.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdBannerHelper;
import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;

import ui.listeners.EventBindingUtils;
import validation.InputValidator;

public class BreakEvenCalculatorActivity extends AppCompatActivity {
    public EditText fixedCostInput, sellingPriceInput, costPerUnitInput;
    public TextView resultText;
    public TextView calculateButton, resetButton;
    public ImageView backButton;

    /**
     * An inner, non-static class, so each instance reaches the fields of the activity that
     * encloses it.
     */
    public final class ResetClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Reset the input fields and the result
            fixedCostInput.setText("");
            sellingPriceInput.setText("");
            costPerUnitInput.setText("");
            // Written with one decimal, while calculate writes two with "%.2f Units".
            resultText.setText("0.0 Units");
        }
    }
    /**
     * Same back handling as the other calculators: organic users skip ads, and backAdType 1 shows
     * an interstitial on every backAdInterval-th press. Any other type goes back without an
     * ad.
     */
    @Override
    public final void onBackPressed() {
        SharedPreferences preferences = getSharedPreferences("my_prefs", MODE_PRIVATE);
        preferences.edit();

        boolean isOrganic = preferences.getBoolean("is_organic", false);

        // If organic, skip ads and go back
        if (isOrganic) {
            super.onBackPressed();
            return;
        }

        int backAdType = AdConfig.backAdType;

        if (backAdType == 1) {
            // Example with backAdInterval 2: counter values 0 and 2 show an ad, while 1 and 3
            // don't.
            if (SplashActivity.adCounter % AdConfig.backAdInterval == 0) {
                InterstitialAds.showAdByType(this);
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
            // Counted on every press in mode 1, whether or not an ad showed.
            SplashActivity.adCounter += 1;
        } else {
            // Mode 2, or back ads off: back without an ad.
            super.onBackPressed();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_break_even_calculator);
        // Shown on each open, whether or not the user is organic.
        InterstitialAds.showAdByType(this);
        // === Native Ads Control ===
        int bannerAdType = AdConfig.bannerAdType;

        if (bannerAdType == 1) {
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            int nativeAdType = AdConfig.nativeAdType;
            if (nativeAdType == 1) {
                AdRectangleHelper.showRectangleByType(this,findViewById(R.id.banner_container));
            }else if (nativeAdType == 2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));

            }else if (nativeAdType == 3){
                // An even counter gives the rectangle and an odd one the native ad, and the shared
                // counter carries the alternation into the next screen.
                if (AdConfig.nativeAdCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this,findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.nativeAdCounter++;
            }
        }
        else if (bannerAdType==2) {
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));
        }
        TextView tag = findViewById(R.id.tv_tag);
        tag.setText(RemoteConfigValues.tag63Value);
        fixedCostInput = findViewById(R.id.et_fixcost);
        sellingPriceInput = findViewById(R.id.et_sellprice);
        costPerUnitInput = findViewById(R.id.et_costunit);
        resultText = findViewById(R.id.tv_breakeventpoint);
        calculateButton = findViewById(R.id.iv_calculate);
        resetButton = findViewById(R.id.iv_reset);
        backButton=findViewById(R.id.ic_back);

        // Set after the findViewById calls above, so the fields the listeners use are assigned
        // before any tap can reach them.
        calculateButton.setOnClickListener(new CalculateClickListener());
        resetButton.setOnClickListener(new ResetClickListener());
        backButton.setOnClickListener(v -> onBackPressed());
    }

    public final class CalculateClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Fields are checked in order and checking stops at the first one that is empty or
            // holds no number, so only one error shows at a time.
            if (InputValidator.isNotNumber(fixedCostInput)) {
                fixedCostInput.setError("Enter Fixed Cost");
                return;
            }
            if (InputValidator.isNotNumber(sellingPriceInput)) {
                sellingPriceInput.setError("Enter Selling Price");
                return;
            }
            if (InputValidator.isNotNumber(costPerUnitInput)) {
                costPerUnitInput.setError("Enter Cost Per Unit");
                return;
            }

            // Read only after all three fields have passed validation.
            double fixedCost = EventBindingUtils.parseAmount(fixedCostInput);
            double sellingPrice = EventBindingUtils.parseAmount(sellingPriceInput);
            double costPerUnit = EventBindingUtils.parseAmount(costPerUnitInput);

            // Rules out a zero or negative margin, which would divide by zero or give a negative
            // count. Equal values, such as a price of 50 and a cost of 50, stop here.
            if (sellingPrice <= costPerUnit) {
                sellingPriceInput.setError("Selling price must be greater than cost per unit");
                return;
            }

            // Example: a fixed cost of 10000, a price of 50 and a cost of 30 give 10000 / 20 =
            // 500, shown as "500.00 Units". A fixed cost of 0 gives 0.00.
            double breakEvenUnits = fixedCost / (sellingPrice - costPerUnit);
            // String.format without a locale uses the device default, so the decimal separator can
            // be a comma.
            resultText.setText(String.format("%.2f Units", breakEvenUnits));
        }
    }
}
