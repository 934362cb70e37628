/*
 * Compares the unit prices of a small pack and a large pack. onCreate calls for ads according to
 * the AdConfig modes, binds four inputs and two outputs, and attaches listener objects to the
 * back, calculate and reset controls. CalculateClickListener checks the four fields in order and
 * marks only the first bad one, then writes the saving per unit and the saving on the whole large
 * pack as two-decimal text. ResetClickListener clears the inputs and outputs. Back presses pace
 * interstitials through the static SplashActivity.adCounter, which the other calculator screens
 * share.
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
import ui.listeners.UnitPriceBackClickListener;
import validation.InputValidator;

/**
 * Compares a small and a large pack by unit price and shows what the large pack saves per unit
 * and in all.
 */
public class UnitPriceCalculatorActivity extends AppCompatActivity {

    /**
     * The inner listeners read these at click time, and they stay null until onCreate binds them.
     */
    public EditText smallQuantityEdit, smallPriceEdit, largeQuantityEdit, largePriceEdit;
    public TextView saveLargeText, saveTotalText, calculateButton, resetButton;
    public ImageView backIcon;

    @Override
    public void onBackPressed() {
        SharedPreferences prefs = getSharedPreferences("my_prefs", MODE_PRIVATE);
        prefs.edit();

        // Organic users, read from my_prefs with false as the default, go back without an ad.
        boolean isOrganic = prefs.getBoolean("is_organic", false);
        if (isOrganic) {
            super.onBackPressed();
        } else {
            if (AdConfig.backPressAdMode == 1) {
                int adCounter = SplashActivity.adCounter;
                int adFrequency = AdConfig.interstitialFrequency;
                // With an interstitialFrequency of 2, counts 0, 2 and 4 show an ad before going
                // back, and odd counts don't.
                if (adCounter % adFrequency == 0) {
                    InterstitialAds.showAdByType(UnitPriceCalculatorActivity.this);
                    super.onBackPressed();

                } else {
                    super.onBackPressed();
                }
                // Only mode 1 advances this static counter, and every calculator screen's back
                // press in that mode moves it.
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
        setContentView(R.layout.activity_unit_price_calculator);

        // An interstitial is requested on each creation, separately from the back-press pacing.
        InterstitialAds.showAdByType(UnitPriceCalculatorActivity.this);
        // Mode 1 uses banner_container1 and banner_container, mode 2 uses the two fbbanner
        // containers, and any other value shows no banner.
        if (AdConfig.bannerAdMode == 1) {
            AdBannerHelper.showBannerByFrequency(UnitPriceCalculatorActivity.this,
                    findViewById(R.id.banner_container1));

            if (AdConfig.rectangleAdMode == 1) {
                //show Rect ad
                AdRectangleHelper.showRectangleByType(
                        UnitPriceCalculatorActivity.this,
                        findViewById(R.id.banner_container)
                );
            } else if (AdConfig.rectangleAdMode == 2) {
                //show native
                NativeAdHelper.showNativeAd(UnitPriceCalculatorActivity.this,
                        findViewById(R.id.banner_container));
            } else if (AdConfig.rectangleAdMode == 3) {
                //Alternate Rect AD and native
                if (AdConfig.rectangleAdCounter % 2 == 0) {
                    // Even → rectangle
                    AdRectangleHelper.showRectangleByType(
                            UnitPriceCalculatorActivity.this,
                            findViewById(R.id.banner_container)
                    );
                } else {
                    // Odd → native
                    NativeAdHelper.showNativeAd(UnitPriceCalculatorActivity.this,
                            findViewById(R.id.banner_container));
                }
                // The counter goes up after the choice, so successive opens across the screens
                // sharing it alternate between a rectangle and a native ad.
                AdConfig.rectangleAdCounter++;
            }
        } else if (AdConfig.bannerAdMode == 2) {
            BannerAds.showBanner(UnitPriceCalculatorActivity.this,
                    findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(UnitPriceCalculatorActivity.this,
                    findViewById(R.id.fbbanner_container1));
        }
        TextView tv_tag = findViewById(R.id.tv_tag);
        tv_tag.setText(RemoteConfigValues.tag63Value);


        smallQuantityEdit = findViewById(R.id.et_smallquantity);
        smallPriceEdit = findViewById(R.id.et_smallprice);
        largeQuantityEdit = findViewById(R.id.et_largequantity);
        largePriceEdit = findViewById(R.id.et_largeprice);
        saveLargeText = findViewById(R.id.tv_savelarge);
        saveTotalText = findViewById(R.id.tv_savetotal);
        backIcon = findViewById(R.id.ic_back);
        calculateButton = findViewById(R.id.iv_calculate);
        resetButton = findViewById(R.id.iv_reset);

        // The back icon gets its own listener object, built with this activity.
        backIcon.setOnClickListener(new UnitPriceBackClickListener(this));

        // These are inner, non-static classes, so they reach the activity's fields directly and
        // read the current text on every click.
        calculateButton.setOnClickListener(new CalculateClickListener());

        resetButton.setOnClickListener(new ResetClickListener());


    }

    ////INNER CLASSES
    public final class ResetClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Clears the four inputs and sets both outputs to "0.0", one decimal rather than the
            // two that a calculation writes.
            smallQuantityEdit.setText("");
            smallPriceEdit.setText("");
            largeQuantityEdit.setText("");
            largePriceEdit.setText("");
            saveLargeText.setText("0.0");
            saveTotalText.setText("0.0");
        }
    }

    /**
     * A large price of 0 is refused with the same error as an empty or non-numeric field.
     */
    public final class CalculateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (InputValidator.isNotNumber(smallQuantityEdit)) {
                smallQuantityEdit.setError("Enter Quantity");
            } else if (InputValidator.isNotNumber(smallPriceEdit)) {
                smallPriceEdit.setError("Enter Small Price");
            } else if (InputValidator.isNotNumber(largeQuantityEdit)) {
                largeQuantityEdit.setError("Enter Large Quantity");
            } else if (InputValidator.isNotNumber(largePriceEdit) || EventBindingUtils.parseAmount(largePriceEdit) == 0) {
                largePriceEdit.setError("Enter Large Price");
            } else {
                double smallPrice = EventBindingUtils.parseAmount(smallPriceEdit);
                double largePrice = EventBindingUtils.parseAmount(largePriceEdit);
                double smallQuantity = EventBindingUtils.parseAmount(smallQuantityEdit);
                double largeQuantity = EventBindingUtils.parseAmount(largeQuantityEdit);

                // The large pack's saving per unit is the small pack's unit price less its own.
                // Example: 2 for 10 (5.00 each) and 5 for 20 (4.00 each) give 1.00 per unit and
                // 5.00 on the large pack. If the large pack costs more per unit, both are negative.
                double savingPerUnit = ((smallPrice / smallQuantity) - (largePrice / largeQuantity));
                // This equals the cost of the large quantity at the small pack's unit price, less
                // the large pack's price.
                double largePackSaving = (savingPerUnit * largeQuantity);
                // The default locale sets the decimal separator, so it may be a comma.
                saveLargeText.setText(String.format("%.2f", savingPerUnit));
                saveTotalText.setText(String.format("%.2f", largePackSaving));
            }

        }
    }


}
