/*
 * Computes operating income and income margin from a cost price, revenue and operating cost.
 * onCreate requests ads according to the AdConfig modes and binds the views into public fields. It
 * then attaches two inner listeners that read those fields at click time. CalculateListener
 * validates the fields in order and writes income and a percentage margin, while ResetListener
 * empties the inputs and zeroes both results. The back arrow calls onBackPressed, so it takes the
 * same ad path as the system back key.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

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
import ui.listeners.EventBindingUtils;
import validation.InputValidator;

public class OperatingCalculatorActivity extends AppCompatActivity {
    /**
     * These fields are assigned in onCreate and read by the inner listeners through
     * OperatingCalculatorActivity.this, so they must be set before any click.
     */
    public EditText costPriceEditText, revenueEditText, operatingCostEditText;
    public TextView incomeTextView, marginTextView;

    public TextView calculateTextView;
    public TextView resetTextView;
    public ImageView backImageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operating_calculator);
        // This is the same ad setup as the other calculator screens, including the shared
        // rectangleCounter that alternates rectangle and native ads in mode 3.
        InterstitialAds.showAdByType(this);
        if(AdConfig.bannerMode==1) {
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));

            if(AdConfig.rectangleMode==1){
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            }else if(AdConfig.rectangleMode==2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            }else if(AdConfig.rectangleMode==3){
                if (AdConfig.rectangleCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.rectangleCounter++;
            }
        }else if(AdConfig.bannerMode==2){
            BannerAds.showBanner(this,findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this,findViewById(R.id.fbbanner_container1));
        }

        TextView remoteTagText = findViewById(R.id.tv_tag);
        remoteTagText.setText(RemoteConfigValues.tag63Value);

        this.costPriceEditText =  findViewById(R.id.et_costprice);
        this.revenueEditText =  findViewById(R.id.et_revenue);
        this.operatingCostEditText = findViewById(R.id.et_operating);
        this.incomeTextView = findViewById(R.id.tv_income);
        this.marginTextView = findViewById(R.id.tv_margin);
        this.calculateTextView = findViewById(R.id.iv_calculate);
        this.resetTextView = findViewById(R.id.iv_reset);
        this.backImageView = findViewById(R.id.ic_back);

        this.calculateTextView.setOnClickListener(new CalculateListener());
        this.resetTextView.setOnClickListener(new ResetListener());
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OperatingCalculatorActivity.this.onBackPressed();
            }
        });

    }

    @Override
    public final void onBackPressed() {
        // is_organic defaults to false, so users without the flag go down the ad branches.
        SharedPreferences prefs = getSharedPreferences("my_prefs", MODE_PRIVATE);
        prefs.edit();
        boolean isOrganic = prefs.getBoolean("is_organic", false);
        if (isOrganic) {
            super.onBackPressed();
        } else if (AdConfig.backAdMode == 1) {
            // adCounter is shared with the other screens, so back presses on any of them advance
            // the same count toward backAdFrequency.
            if (SplashActivity.adCounter % AdConfig.backAdFrequency == 0) {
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


    /**
     * As a non-static inner class, each instance is tied to the activity that created it and reads
     * that activity's current field values.
     */
    public final class CalculateListener implements View.OnClickListener {
        public final void onClick(View v) {
            // Checked in order: only the first field that is empty or holds no number gets an
            // error, and nothing is computed until all three hold numbers. Revenue must also be
            // non-zero, as the margin divides by it.
            if (InputValidator.isNotNumber(OperatingCalculatorActivity.this.costPriceEditText)) {
                OperatingCalculatorActivity.this.costPriceEditText.setError("Enter Cost Price");
            } else if (InputValidator.isNotNumber(OperatingCalculatorActivity.this.revenueEditText) ||
                    EventBindingUtils.parseAmount(OperatingCalculatorActivity.this.revenueEditText) == 0) {
                OperatingCalculatorActivity.this.revenueEditText.setError("Enter Revenue Amount");
            } else if (InputValidator.isNotNumber(OperatingCalculatorActivity.this.operatingCostEditText)) {
                OperatingCalculatorActivity.this.operatingCostEditText.setError("Enter Operating Cost");
            } else {
                double costPrice = EventBindingUtils.parseAmount(OperatingCalculatorActivity.this.costPriceEditText);
                double revenue = EventBindingUtils.parseAmount(OperatingCalculatorActivity.this.revenueEditText);
                // Operating cost is read with Double.parseDouble on the raw text rather than
                // through parseAmount.
                double operatingCost = Double.parseDouble(OperatingCalculatorActivity.this.operatingCostEditText.getText().toString());
                // Example: revenue 1000, cost price 600 and operating cost 150 give an income of
                // 250 and a margin of 250 / 1000 * 100 = 25.00%. Costs above revenue give a
                // negative income and a negative margin.
                double income = revenue - costPrice - operatingCost;
                double incomeMargin = (income / revenue) * 100.0;

                // Display results
                OperatingCalculatorActivity.this.incomeTextView.setText(String.format("%.2f", income));
                // The margin gets a literal "%" suffix, which ResetListener mirrors with "0.0%".
                OperatingCalculatorActivity.this.marginTextView.setText(String.format("%.2f", incomeMargin) + "%");
            }
        }
    }

    /**
     * Reset leaves the inputs empty, so they fail validation, and a calculate click right after
     * reset shows the cost price error.
     */
    public final class ResetListener implements View.OnClickListener {
        public final void onClick(View v) {
            OperatingCalculatorActivity.this.costPriceEditText.setText("");
            OperatingCalculatorActivity.this.revenueEditText.setText("");
            OperatingCalculatorActivity.this.operatingCostEditText.setText("");
            OperatingCalculatorActivity.this.incomeTextView.setText("0.0");
            OperatingCalculatorActivity.this.marginTextView.setText("0.0%");
        }
    }

}
