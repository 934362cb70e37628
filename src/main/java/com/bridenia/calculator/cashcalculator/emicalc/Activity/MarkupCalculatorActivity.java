/*
 * Computes profit and a markup percentage from a cost price and a revenue amount. The screen
 * setup, ad handling and back-press ad pacing are the same as on the margin screen.
 * CalculateListener validates both inputs, then writes cost, revenue and profit as raw doubles and
 * the markup to two decimals. ResetListener empties the inputs and sets each result back to "0.0".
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

import com.bridenia.calculator.cashcalculator.emicalc.R;
import validation.InputValidator;

public class MarkupCalculatorActivity extends AppCompatActivity {


    public TextView tvCalculate, tvReset;
    public ImageView ivBack;
    public EditText etCostPrice;
    public EditText etRevenue;
    public TextView tvCostPrice, tvRevenue, tvProfit, tvMarkup;

    /**
     * Back presses read the organic flag from "my_prefs". In backPressAdMode 1, they request an
     * interstitial when the shared SplashActivity.adCounter is a multiple of backPressAdInterval,
     * and the counter then advances.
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
                    InterstitialAds.showAdByType(MarkupCalculatorActivity.this);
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

        setContentView(R.layout.activity_markup_calculator);
        // Each time this screen is created, an interstitial is requested before the banner and
        // native slots are filled.
        InterstitialAds.showAdByType(this);

        if (AdConfig.bannerAdMode == 1) {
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
        tvMarkup = findViewById(R.id.tv_markup);
        tvCalculate = findViewById(R.id.iv_calculate);
        tvReset = findViewById(R.id.iv_reset);
        ivBack = findViewById(R.id.ic_back);
        // Both listeners are inner classes that read this activity's fields when clicked, so they
        // use the views bound just above.
        tvCalculate.setOnClickListener(new CalculateListener());
        tvReset.setOnClickListener(new ResetListener());
        // The back icon calls onBackPressed, so it shares the organic check and the ad counter
        // with the system back button.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarkupCalculatorActivity.this.onBackPressed();
            }
        });
    }

    /**
     * The inputs are emptied, and every result reads "0.0" until the next calculation, which may
     * show a different format.
     */
    public final class ResetListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            MarkupCalculatorActivity.this.etCostPrice.setText("");
            MarkupCalculatorActivity.this.etRevenue.setText("");
            MarkupCalculatorActivity.this.tvCostPrice.setText("0.0");
            MarkupCalculatorActivity.this.tvRevenue.setText("0.0");
            MarkupCalculatorActivity.this.tvProfit.setText("0.0");
            MarkupCalculatorActivity.this.tvMarkup.setText("0.0");
        }
    }

    public final class CalculateListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // The first field that is empty or holds no number gets an error and the calculation
            // stops.
            if (InputValidator.isNotNumber(etCostPrice)) {
                etCostPrice.setError("Enter Cost Price");
                return;
            }
            if (InputValidator.isNotNumber(etRevenue)) {
                etRevenue.setError("Enter Revenue Amount");
                return;
            }
            // No check here rejects a zero revenue. Dividing by 0.0 then gives Infinity, or NaN
            // when the cost is also 0, and %.2f prints those words in the markup field.
            double costPrice = EventBindingUtils.parseAmount(etCostPrice);
            double revenueAmnt = EventBindingUtils.parseAmount(etRevenue);
            double profit = revenueAmnt - costPrice;
            // String.valueOf prints the raw double. For example, 60 shows as "60.0", and values of
            // 10^7 and above switch to exponent form such as "1.0E7".
            tvCostPrice.setText(String.valueOf(costPrice));
            tvRevenue.setText(String.valueOf(revenueAmnt));
            tvProfit.setText(String.valueOf(profit));
            // Markup here is profit times 100 divided by revenue. Cost 80 and revenue 100 give
            // profit 20.0 and markup 20.00, and cost 120 with revenue 100 gives profit -20.0 and
            // markup -20.00.
            double markup = profit * 100;
            tvMarkup.setText(String.format("%.2f", markup / revenueAmnt));
        }
    }
}
