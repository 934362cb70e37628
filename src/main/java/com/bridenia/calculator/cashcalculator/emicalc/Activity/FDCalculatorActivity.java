/*
 * Computes fixed-deposit growth by compounding once per tenure unit, giving maturity P × (1 + r)^n
 * and the interest earned on top of P. onCreate runs the same interstitial and banner, native or
 * rectangle ad setup as the other calculators. It binds the views and attaches inner click
 * listeners for calculate and reset, plus an anonymous one that routes the back icon through
 * onBackPressed. Results are written with two decimals. Reset restores blank inputs and "0.0"
 * outputs. Back presses share the static ad counter with the other screens.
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
import validation.InputValidator;

public class FDCalculatorActivity extends AppCompatActivity {
    public TextView btnCalculate, btnReset;
    public EditText etInvest, etRate, etTerm;
    public TextView tvEarned, tvMaturity;
    public ImageView ivBack;

    @Override
    public void onBackPressed()
    {
        SharedPreferences sharedPreferences = getSharedPreferences("my_prefs",
                Context.MODE_PRIVATE);
        sharedPreferences.edit();

        // A missing is_organic flag reads as false, which sends the press down the ad path.
        boolean isOrganic = sharedPreferences.getBoolean("is_organic", false);

        if (isOrganic) {

            super.onBackPressed();
        } else {


            if (AdConfig.backAdMode == 1) {

                // With backAdFrequency 2, presses at shared counts 0, 2 and 4 show an
                // interstitial. The screen closes either way.
                if (SplashActivity.adCounter % AdConfig.backAdFrequency == 0) {
                    InterstitialAds.showAdByType(FDCalculatorActivity.this);
                    super.onBackPressed();
                } else {
                   super.onBackPressed();
                }

                // The shared count rises after every mode-1 back press.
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
        setContentView(R.layout.activity_fdcalculator);


        // The interstitial is requested on every open, with no is_organic check.
        InterstitialAds.showAdByType(FDCalculatorActivity.this);

        if (AdConfig.bannerAdMode == 1) {
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            if (AdConfig.nativeAdMode == 1) {

                AdRectangleHelper.showRectangleByType(FDCalculatorActivity.this, findViewById(R.id.banner_container));

            } else if (AdConfig.nativeAdMode == 2) {
                NativeAdHelper.showNativeAd(FDCalculatorActivity.this, findViewById(R.id.banner_container));


            } else if (AdConfig.nativeAdMode == 3) {
                // An even counter shows a rectangle and an odd one a native ad. The increment
                // alternates the kind for the next screen opened.
                if (AdConfig.nativeAdCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(FDCalculatorActivity.this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(FDCalculatorActivity.this, findViewById(R.id.banner_container));
                }
                AdConfig.nativeAdCounter++;

            }

        } else if (AdConfig.bannerAdMode == 2) {
            BannerAds.showBanner(FDCalculatorActivity.this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(FDCalculatorActivity.this, findViewById(R.id.fbbanner_container1));
        }

        TextView tv_tag=findViewById(R.id.tv_tag);
        tv_tag.setText(RemoteConfigValues.tag63Value);

        etInvest = findViewById(R.id.et_invest);
        etRate = findViewById(R.id.et_rate);
        etTerm = findViewById(R.id.et_term);
        tvEarned = findViewById(R.id.tv_earned);
        tvMaturity = findViewById(R.id.tv_maturity);
        btnCalculate = findViewById(R.id.iv_calculate);
        btnReset = findViewById(R.id.iv_reset);
        ivBack=findViewById(R.id.ic_back);

        btnCalculate.setOnClickListener(new CalculateClickListener());
        btnReset.setOnClickListener(new ResetClickListener());
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing the icon through onBackPressed gives it the same ad handling as the
                // system back button.
                onBackPressed();
            }
        });
    }

    public final class CalculateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Each check also refuses text that holds no number, such as a lone ".". The tenure
            // check short-circuits, so it only parses a number. A tenure of zero gets the same
            // "Enter Tenure" error.
            if (InputValidator.isNotNumber(etInvest)) {
                etInvest.setError("Enter Total Investment");
            } else if (InputValidator.isNotNumber(etRate)) {
                etRate.setError("Enter Interest Rate");
            } else if (InputValidator.isNotNumber(etTerm) ||
                    Double.parseDouble(etTerm.getText().toString()) == 0.0) {
                etTerm.setError("Enter Tenure");
            } else {
                double principal = Double.parseDouble(etInvest.getText().toString());
                // The rate is kept as a fraction, so 8 becomes 0.08.
                double rate = Double.parseDouble(etRate.getText().toString()) / 100.0;
                // Tenure is a double, so a fractional term compounds partially.
                double tenure = Double.parseDouble(etTerm.getText().toString());

                // Formula: A = P * (1 + r)^n
                double maturityAmount = principal * Math.pow((1 + rate), tenure);
                double earnedInterest = maturityAmount - principal;

                // String.format uses the default locale's decimal separator.
                tvEarned.setText(String.format("%.2f", earnedInterest));
                tvMaturity.setText(String.format("%.2f", maturityAmount));
            }
        }
    }

    public final class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            etInvest.setText("");
            etRate.setText("");
            etTerm.setText("");
            tvEarned.setText("0.0");
            tvMaturity.setText("0.0");
        }
    }
}
