/*
 * Estimates a maturity amount from a monthly investment and a tenure, compounding at a fixed 7.1
 * percent on each loop step. onCreate requests ads according to AdConfig, binds the views into
 * public fields and attaches inner listeners that read those fields on click. The back arrow goes
 * through onBackPressed, so its ad logic applies to that route too. CalculateListener validates
 * both fields in order, runs the growth loop and shows the result minus one installment.
 * ResetListener empties the fields and shows "0.0".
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

public class PPFCalculatorActivity extends AppCompatActivity {
    public EditText investmentEditText, termEditText;
    public TextView maturityTextView;
    public TextView calculateTextView;
    public TextView resetTextView;
    public ImageView backImageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppfcalculator);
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

        this.investmentEditText =  findViewById(R.id.et_investment);
        this.termEditText =  findViewById(R.id.et_term);
        this.maturityTextView = findViewById(R.id.tv_maturity);
        this.calculateTextView = findViewById(R.id.iv_calculate);
        this.resetTextView = findViewById(R.id.iv_reset);
        this.backImageView = findViewById(R.id.ic_back);

        this.calculateTextView.setOnClickListener(new CalculateListener());
        this.resetTextView.setOnClickListener(new ResetListener());
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PPFCalculatorActivity.this.onBackPressed();
            }
        });

    }

    @Override
    public final void onBackPressed() {
        // Back handling matches the other calculator screens: is_organic skips ads; otherwise
        // backAdMode 1 requests an interstitial when the shared adCounter is a multiple of
        // backAdFrequency.
        SharedPreferences prefs = getSharedPreferences("my_prefs", MODE_PRIVATE);
        prefs.edit();
        boolean isOrganic = prefs.getBoolean("is_organic", false);
        if (isOrganic) {
            super.onBackPressed();
        } else if (AdConfig.backAdMode == 1) {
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


    public final class CalculateListener implements View.OnClickListener {
        public final void onClick(View v) {
            // Only the first empty or non-numeric field gets an error per click, and nothing is
            // computed until both hold numbers.
            if (InputValidator.isNotNumber(PPFCalculatorActivity.this.investmentEditText)) {
                PPFCalculatorActivity.this.investmentEditText.setError("Enter Monthly Investment");
            } else if (InputValidator.isNotNumber(PPFCalculatorActivity.this.termEditText)) {
                PPFCalculatorActivity.this.termEditText.setError("Enter Tenure");
            } else {
                double monthlyInvestment = EventBindingUtils.parseAmount(PPFCalculatorActivity.this.investmentEditText);
                // The rate is fixed here and is not read from the screen.
                double interestRate = 7.1;

                // The running total starts at one installment, and this extra installment is taken
                // back off when the result is shown.
                double maturityAmount = monthlyInvestment;
                // The bound is parsed again on each check and compared as a double. A tenure of
                // 2.5 therefore runs the body for i = 0, 1 and 2, three times in all, and a tenure
                // of 0 skips it.
                for (int i = 0; i < EventBindingUtils.parseAmount(PPFCalculatorActivity.this.termEditText); i++) {
                    // Each step adds 7.1% of the running total plus one more installment. Example
                    // with 1000 and tenure 1: 1000 + 71 + 1000 = 2071; tenure 2 then adds 147.041
                    // + 1000, for 3218.041.
                    maturityAmount += interestRate * maturityAmount / 100 + monthlyInvestment;
                }

                // Subtracting the starting installment shows 1071.00 for tenure 1 and 2218.04 for
                // tenure 2 in the example above, and 0.00 for tenure 0.
                PPFCalculatorActivity.this.maturityTextView.setText(String.format("%.2f", maturityAmount - monthlyInvestment));
            }
        }
    }

    public final class ResetListener implements View.OnClickListener {
        /**
         * Clears both inputs and shows "0.0" without recomputing.
         */
        public final void onClick(View view) {
            PPFCalculatorActivity.this.investmentEditText.setText("");
            PPFCalculatorActivity.this.termEditText.setText("");
            PPFCalculatorActivity.this.maturityTextView.setText("0.0");

        }
    }

}
