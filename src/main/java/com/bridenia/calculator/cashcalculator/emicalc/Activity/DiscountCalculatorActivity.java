/*
 * Works out a discounted price from an initial value and a percent off, and places ads around the
 * screen. On open, onCreate shows an interstitial and picks banner and native or rectangle ads
 * from the AdConfig modes. It then binds the views and wires the calculate, reset and back
 * buttons. Calculate checks both fields, derives the discount amount and writes four formatted
 * results. Reset blanks the inputs and puts "0.0" back in the results. Back presses go through
 * onBackPressed, which shares the static SplashActivity.adCounter with the other calculator
 * screens.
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

public class DiscountCalculatorActivity extends AppCompatActivity {
    public TextView btnCalculate, btnReset;
    public EditText etDiscountValue, etdiscount;
    public TextView tvDiscountValue, tvBeforeDiscount, tvDiscount, tvAfterDiscount;
    public ImageView ivBack;

    @Override
    public void onBackPressed()
    {
        // The ad path depends on the "is_organic" flag in "my_prefs". A missing flag reads as
        // false, so that case goes down the ad path.
        SharedPreferences sharedPreferences = getSharedPreferences("my_prefs",
                Context.MODE_PRIVATE);
        sharedPreferences.edit();

        boolean isOrganic = sharedPreferences.getBoolean("is_organic", false);

        if (isOrganic) {

            super.onBackPressed();
        } else {


            if (AdConfig.backAdMode == 1) {

                // With backAdMode 1, an interstitial shows when the shared counter is a multiple
                // of backAdFrequency. With a frequency of 3, counts 0, 3 and 6 show an ad.
                // super.onBackPressed runs in both branches, so the screen closes whether or not
                // an ad is shown.
                if (SplashActivity.adCounter % AdConfig.backAdFrequency == 0) {
                    InterstitialAds.showAdByType(DiscountCalculatorActivity.this);
                    super.onBackPressed();
                } else {
                   super.onBackPressed();
                }

                // The counter rises after every mode-1 back press, ad or not, so the next screen's
                // back press continues the same count.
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
        setContentView(R.layout.activity_discount_calculator);

        // The interstitial is requested on every open, without the is_organic check that
        // onBackPressed applies.
        InterstitialAds.showAdByType(DiscountCalculatorActivity.this);

        // bannerAdMode 1 fills banner_container1 with a banner and fills banner_container
        // according to nativeAdMode. Mode 2 fills both fbbanner containers. Any other value shows
        // no banner.
        if (AdConfig.bannerAdMode == 1) {
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            if (AdConfig.nativeAdMode == 1) {

                AdRectangleHelper.showRectangleByType(DiscountCalculatorActivity.this, findViewById(R.id.banner_container));

            } else if (AdConfig.nativeAdMode == 2) {
                NativeAdHelper.showNativeAd(DiscountCalculatorActivity.this, findViewById(R.id.banner_container));


            } else if (AdConfig.nativeAdMode == 3) {
                // Mode 3 alternates on the shared AdConfig.nativeAdCounter: an even count shows a
                // rectangle and an odd count a native ad. The counter rises on each open, so the
                // next screen opened gets the other kind.
                if (AdConfig.nativeAdCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(DiscountCalculatorActivity.this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(DiscountCalculatorActivity.this, findViewById(R.id.banner_container));
                }
                AdConfig.nativeAdCounter++;

            }

        } else if (AdConfig.bannerAdMode == 2) {
            BannerAds.showBanner(DiscountCalculatorActivity.this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(DiscountCalculatorActivity.this, findViewById(R.id.fbbanner_container1));
        }

        TextView tv_tag=findViewById(R.id.tv_tag);
        // The tag shows the remote config value as it is at the moment this screen opens.
        tv_tag.setText(RemoteConfigValues.tag63Value);


        etDiscountValue = findViewById(R.id.et_discountvalue);
        etdiscount = findViewById(R.id.et_discount);
        tvDiscountValue = findViewById(R.id.tv_discountvalue);
        tvBeforeDiscount = findViewById(R.id.tv_beforediscount);
        tvDiscount = findViewById(R.id.tv_discount);
        tvAfterDiscount = findViewById(R.id.tv_afterdiscount);
        btnCalculate = findViewById(R.id.iv_calculate);
        btnReset = findViewById(R.id.iv_reset);
        ivBack=findViewById(R.id.ic_back);

        btnCalculate.setOnClickListener(new CalculateClickListener());
        btnReset.setOnClickListener(new ResetClickListener());
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public final class CalculateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The checks run in field order, so only the first field that is empty or holds no
            // number (a lone ".") gets an error.
            if (InputValidator.isNotNumber(etDiscountValue)) {
                etDiscountValue.setError("Enter Initial Value");
            } else if (InputValidator.isNotNumber(etdiscount)) {
                etdiscount.setError("Enter % Off (Discount)");
            } else {
                double discountValue = Double.parseDouble(etDiscountValue.getText().toString());
                double discountPercent = Double.parseDouble(etdiscount.getText().toString());

                // Only a percent of exactly 0 is refused. No other range is checked, so the
                // percent may be above 100 or negative.
                if (discountPercent == 0.0) {
                    etdiscount.setError("Discount cannot be 0");
                } else {
                    // Example: a value of 200 with 15 % off gives (200 × 15) / 100 = 30.00 off and
                    // 170.00 after the discount.
                    double discountAmount = (discountValue * discountPercent) / 100.0;

                    // String.format uses the default locale, so the decimal separator follows the
                    // device. The initial value is written both here and to tvDiscountValue.
                    tvBeforeDiscount.setText(String.format("%.2f", discountValue));
                    tvDiscount.setText(String.format("%.2f", discountAmount));
                    tvAfterDiscount.setText(String.format("%.2f", (discountValue - discountAmount)));
                    tvDiscountValue.setText(String.format("%.2f", discountValue));
                }
            }
        }
    }

    public final class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            etDiscountValue.setText("");
            etdiscount.setText("");
            // Results go back to "0.0", not the two-decimal form that calculate writes.
            tvDiscountValue.setText("0.0");
            tvBeforeDiscount.setText("0.0");
            tvDiscount.setText("0.0");
            tvAfterDiscount.setText("0.0");
        }
    }

}
