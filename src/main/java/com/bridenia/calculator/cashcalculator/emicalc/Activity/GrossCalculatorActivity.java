/*
 * Derives gross profit and gross margin from a cost price and a revenue amount. onCreate runs the
 * same ad setup as the other calculator screens, binds the views and attaches inner listeners for
 * calculate and reset. The back icon gets a GrossBackClickListener built with this activity.
 * calculate checks cost before revenue, refuses a revenue of zero and writes four two-decimal
 * results, with a percent sign on the margin. Back presses share SplashActivity.adCounter with the
 * other screens.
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

import com.bridenia.calculator.cashcalculator.emicalc.R;

import app.ads.AdBannerHelper;
import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;
import ui.listeners.GrossBackClickListener;
import validation.InputValidator;

public class GrossCalculatorActivity extends AppCompatActivity {
    public TextView btnCalculate, btnReset;
    public EditText etAmount, etCostPrice;
    public TextView tvCostPrice, tvRevenue, tvGrossProfit, tvGrossMargin;
    public ImageView ivBack;

    @Override
    public void onBackPressed()
    {
        SharedPreferences sharedPreferences = getSharedPreferences("my_prefs",
                Context.MODE_PRIVATE);
        sharedPreferences.edit();

        // A missing is_organic flag reads as false and takes the ad path.
        boolean isOrganic = sharedPreferences.getBoolean("is_organic", false);

        if (isOrganic) {

            super.onBackPressed();
        } else {


            if (AdConfig.backAdMode == 1) {

                // An interstitial shows when the shared counter is a multiple of backAdFrequency,
                // for example at counts 0, 3 and 6 with a frequency of 3. The screen closes in
                // both branches.
                if (SplashActivity.adCounter % AdConfig.backAdFrequency == 0) {
                    InterstitialAds.showAdByType(GrossCalculatorActivity.this);
                    super.onBackPressed();
                } else {
                   super.onBackPressed();
                }

                // The shared count rises after every mode-1 press.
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
        setContentView(R.layout.activity_gross_calculator);

        // The interstitial is requested on each open, with no is_organic check.
        InterstitialAds.showAdByType(GrossCalculatorActivity.this);

        if (AdConfig.bannerAdMode == 1) {
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            if (AdConfig.nativeAdMode == 1) {

                AdRectangleHelper.showRectangleByType(GrossCalculatorActivity.this, findViewById(R.id.banner_container));

            } else if (AdConfig.nativeAdMode == 2) {
                NativeAdHelper.showNativeAd(GrossCalculatorActivity.this, findViewById(R.id.banner_container));


            } else if (AdConfig.nativeAdMode == 3) {
                // An even shared counter shows a rectangle and an odd one a native ad. The
                // increment alternates the kind across the screens opened.
                if (AdConfig.nativeAdCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(GrossCalculatorActivity.this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(GrossCalculatorActivity.this, findViewById(R.id.banner_container));
                }
                AdConfig.nativeAdCounter++;

            }

        } else if (AdConfig.bannerAdMode == 2) {
            BannerAds.showBanner(GrossCalculatorActivity.this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(GrossCalculatorActivity.this, findViewById(R.id.fbbanner_container1));
        }

        TextView tv_tag=findViewById(R.id.tv_tag);
        tv_tag.setText(RemoteConfigValues.tag63Value);

        etCostPrice = findViewById(R.id.etCostPrice);
        etAmount = findViewById(R.id.etAmount);
        tvCostPrice = findViewById(R.id.tvCostPrice);
        tvRevenue = findViewById(R.id.tvRevenue);
        tvGrossProfit = findViewById(R.id.tvGrossProfit);
        tvGrossMargin = findViewById(R.id.tvGrossMargin);
        ivBack=findViewById(R.id.ic_back);
        btnCalculate = findViewById(R.id.iv_calculate);
        btnReset = findViewById(R.id.iv_reset);

        // The back icon's handler is a separate class that receives this activity. The other
        // calculator screens use an inline listener that calls onBackPressed.
        ivBack.setOnClickListener(new GrossBackClickListener(this));
        btnCalculate.setOnClickListener(new CalculateClickListener());
        btnReset.setOnClickListener(new ResetClickListener());
    }

    public final class CalculateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (InputValidator.isNotNumber(etCostPrice)) {
                etCostPrice.setError("Enter Cost Price");
            } else if (InputValidator.isNotNumber(etAmount)) {
                etAmount.setError("Enter Revenue Amount");
            } else {
                double costPrice = Double.parseDouble(etCostPrice.getText().toString());
                double revenue = Double.parseDouble(etAmount.getText().toString());

                // Revenue is the divisor of the margin, so 0 is refused. Cost has no such check,
                // and a cost above revenue gives a negative profit and margin.
                if (revenue == 0.0) {
                    etAmount.setError("Revenue cannot be zero");
                } else {
                    double grossProfit = revenue - costPrice;
                    // Example: a cost of 80 and revenue of 100 give a profit of 20.00 and a margin
                    // of 20 × 100 / 100 = 20.00%.
                    double grossMargin = (grossProfit * 100) / revenue;

                    tvGrossProfit.setText(String.format("%.2f", grossProfit));
                    // "%%" writes a literal percent sign after the two decimals.
                    tvGrossMargin.setText(String.format("%.2f%%", grossMargin));

                    tvCostPrice.setText(String.format("%.2f", costPrice));
                    tvRevenue.setText(String.format("%.2f", revenue));
                }
            }
        }
    }

    public final class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            etCostPrice.setText("");
            etAmount.setText("");
            tvCostPrice.setText("0.0");
            tvRevenue.setText("0.0");
            tvGrossProfit.setText("0.0");
            // The margin resets to "0.0" without the percent sign that calculate adds.
            tvGrossMargin.setText("0.0");
        }
    }
}
