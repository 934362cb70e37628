/*
 * Computes profit and a margin percentage from a cost price and a revenue amount. onCreate
 * inflates the layout and shows ads using the same mode rules as the home screen, except that
 * banner_container1 is filled by a frequency-based banner helper. It then sets the tag text and
 * binds the views. CalculateListener validates the inputs and writes formatted results, and
 * ResetListener clears the inputs and sets every result back to "0.0". Back presses, whether from
 * the system or from the back icon, share the static ad counter on SplashActivity.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AdBannerHelper;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;
import ui.listeners.EventBindingUtils;
import validation.InputValidator;

import com.bridenia.calculator.cashcalculator.emicalc.R;

public class MarginCalculatorActivity extends AppCompatActivity {
    public TextView tvMargin, tvCalculate, tvReset;
    public ImageView ivBack;
    public EditText etCostPrice;
    public EditText etRevenue;
    public TextView tvCostPrice, tvRevenue, tvProfit;

    /**
     * Back presses follow the same pacing as the home screen. Organic users skip ads. In
     * backPressAdMode 1, an interstitial is requested only when the shared adCounter is a multiple
     * of backPressAdInterval, and the counter is incremented after the check.
     */
    @Override
    public final void onBackPressed() {

        SharedPreferences prefs = getSharedPreferences("my_prefs", MODE_PRIVATE);
        prefs.edit();

        boolean isOrganic = prefs.getBoolean("is_organic", false);
        if (isOrganic) {
            super.onBackPressed();
        } else {
            // Show an interstitial on every n-th back press
            if (AdConfig.backPressAdMode == 1) {
                if (SplashActivity.adCounter % AdConfig.backPressAdInterval == 0) {
                    InterstitialAds.showAdByType(MarginCalculatorActivity.this);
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
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_margin_calculator);
        InterstitialAds.showAdByType(this);
        if (AdConfig.bannerAdMode == 1) {
            // Unlike the home screen, this slot is filled through
            // AdBannerHelper.showBannerByFrequency rather than BannerAds.showBanner.
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            if (AdConfig.nativeAdMode == 1) {
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            } else if (AdConfig.nativeAdMode == 2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            } else if (AdConfig.nativeAdMode == 3) {
                // Alternate between rectangle and native ads
                if (AdConfig.nativeAdCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.nativeAdCounter++;
            }
        } else if (AdConfig.bannerAdMode == 2) {
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));

        }
        TextView tag = findViewById(R.id.tv_tag);
        tag.setText(RemoteConfigValues.tag63Value);
        etCostPrice = findViewById(R.id.et_costprice);
        etRevenue = findViewById(R.id.et_revenue);
        tvCostPrice = findViewById(R.id.tv_costprice);
        tvRevenue = findViewById(R.id.tv_revenue);
        tvProfit = findViewById(R.id.tv_profit);
        tvMargin = findViewById(R.id.tv_margin);
        ivBack = findViewById(R.id.ic_back);
        tvCalculate = findViewById(R.id.iv_calculate);
        tvReset = findViewById(R.id.iv_reset);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon calls onBackPressed, so it goes through the same organic check and
                // ad pacing as the system back button.
                MarginCalculatorActivity.this.onBackPressed();
            }
        });
        tvCalculate.setOnClickListener(new CalculateListener());
        tvReset.setOnClickListener(new ResetListener());

    }

    /**
     * Reset writes "0.0", while a calculation writes two decimals. The same field can therefore
     * read "0.0" or "0.00", depending on the last action.
     */
    public final class ResetListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            MarginCalculatorActivity.this.etCostPrice.setText("");
            MarginCalculatorActivity.this.etRevenue.setText("");
            MarginCalculatorActivity.this.tvCostPrice.setText("0.0");
            MarginCalculatorActivity.this.tvRevenue.setText("0.0");
            MarginCalculatorActivity.this.tvProfit.setText("0.0");
            MarginCalculatorActivity.this.tvMargin.setText("0.0");

        }
    }

    public final class CalculateListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Each field is checked for a number before parsing, so a blank field or a lone "."
            // shows an error on itself. The first failing field stops the calculation.
            if (InputValidator.isNotNumber(etCostPrice)) {
                etCostPrice.setError("Enter Cost Price");
                return;
            }
            if (InputValidator.isNotNumber(etRevenue)) {
                etRevenue.setError("Enter Revenue Amount");
                return;
            }
            // Revenue is the divisor of the margin below, so a zero value is rejected here before
            // any result view changes. The field is parsed again on the next lines.
            if (EventBindingUtils.parseAmount(etRevenue) == 0d) {
                etRevenue.setError("Revenue cannot be zero");
                return;
            }
            double costPrice = EventBindingUtils.parseAmount(etCostPrice);
            double revenueAmnt = EventBindingUtils.parseAmount(etRevenue);
            double profit = revenueAmnt - costPrice;
            // String.format without a Locale uses the default locale, so the decimal separator in
            // every result may be a comma.
            tvProfit.setText(String.format("%.2f", profit));
            // Margin is profit as a percentage of revenue. Cost 60 and revenue 100 give profit
            // 40.00 and margin 40.00. Cost 120 and revenue 100 give profit -20.00 and margin
            // -20.00.
            double margin = profit * 100;
            tvMargin.setText(String.format("%.2f", margin / revenueAmnt));
            tvCostPrice.setText(String.format("%.2f", costPrice));
            tvRevenue.setText(String.format("%.2f", revenueAmnt));
        }
    }
}
