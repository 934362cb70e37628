/*
 * Splits a bill and tip between people. onCreate first calls for ads according to the AdConfig
 * modes. It then binds the input and output views and attaches the back, calculate and reset
 * controls. calculateTip checks the bill, tip percent and head count, then writes the per-person
 * total, the per-person bill and the whole tip as two-decimal text, and resetTip clears all of
 * them. The back handler and the ad setup read and advance static counters in SplashActivity and
 * AdConfig, which the other calculator screens also use, so ad pacing depends on activity across
 * screens, not only on this one.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

public class TipsCalculatorActivity extends AppCompatActivity {
    public ImageView backIcon;

    /**
     * These fields are read at click time by calculateTip and resetTip, and they stay null until
     * onCreate binds them.
     */
    public EditText totalBillEdit, tipEdit, splitEdit;
    /**
     * tipText shows the whole tip, not a per-person share. calculateButton and resetButton are
     * TextViews used as buttons.
     */
    public TextView tipText, billText, totalText, calculateButton, resetButton;

    /**
     * Checks the fields in order and flags only the first one that is empty or holds no number, so
     * one error shows at a time.
     * Example: bill 1000, tip 10 and 4 people give 275.00 per person, 250.00 bill per person and a
     * 100.00 total tip.
     */
    public void calculateTip(View view) {
        if (InputValidator.isNotNumber(totalBillEdit)) {
            totalBillEdit.setError("Enter Total Bill");
        } else if (InputValidator.isNotNumber(tipEdit)) {
            tipEdit.setError("Enter Tip %");
        } else if (InputValidator.isEmpty(splitEdit)) {
            splitEdit.setError("Enter Number of People");
        } else {
            double bill = EventBindingUtils.parseAmount(totalBillEdit);
            double tipPercent = EventBindingUtils.parseAmount(tipEdit);
            // The head count goes through Integer.parseInt, so it must be a whole number, while
            // the bill and the tip go through parseAmount.
            int people = Integer.parseInt(splitEdit.getText().toString());

            // With fewer than two people a toast appears, and the previous results stay on screen.
            if (people >= 2) {
                // A tip of exactly 500 percent still passes, and 500.01 gets the toast.
                if (!(tipPercent > 500)) {
                    double totalTip = (bill * tipPercent) / 100;
                    // String.format uses the default locale, so the decimal separator can be a
                    // comma.
                    totalText.setText(String.format("%.2f", (bill + totalTip)/people));
                    billText.setText(String.format("%.2f", bill / people));
                    tipText.setText(String.format("%.2f", totalTip));


                } else {
                    Toast.makeText(this, "Tip too high!", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "Split minimum 2 Person", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void resetTip(View view) {
        totalBillEdit.setText("");
        tipEdit.setText("");
        splitEdit.setText("");
        // The outputs go back to "0.0" with one decimal, not the two decimals that calculateTip
        // writes.
        totalText.setText("0.0");
        billText.setText("0.0");
        tipText.setText("0.0");
    }

    @Override
    public void onBackPressed() {

        SharedPreferences prefs = getSharedPreferences("my_prefs", MODE_PRIVATE);
        prefs.edit();

        // Users flagged organic in my_prefs go back with no ad. A missing key reads as false, so
        // those users take the ad path.
        boolean isOrganic = prefs.getBoolean("is_organic", false);
        if (isOrganic) {
            super.onBackPressed();
        } else {
            if (AdConfig.backPressAdMode == 1) {
                int adCounter = SplashActivity.adCounter;
                int adFrequency = AdConfig.interstitialFrequency;
                // Every interstitialFrequency-th press shows an ad. With a frequency of 3, counts
                // 0, 3 and 6 show one, and counts 1, 2, 4 and 5 don't.
                if (adCounter % adFrequency == 0) {
                    InterstitialAds.showAdByType(TipsCalculatorActivity.this);
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
                // The counter goes up after the check and only in mode 1. It is static, so back
                // presses in the other calculator screens move it too.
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
        setContentView(R.layout.activity_tips_calculator);

        // An interstitial is requested on every open, whatever the back-press counter holds.
        InterstitialAds.showAdByType(TipsCalculatorActivity.this);
        // Mode 1 puts a banner in banner_container1 and a rectangle or native ad in
        // banner_container. Mode 2 fills both fbbanner containers, and any other value shows no
        // banner.
        if (AdConfig.bannerAdMode == 1) {
            AdBannerHelper.showBannerByFrequency(TipsCalculatorActivity.this,
                    findViewById(R.id.banner_container1));

            if (AdConfig.rectangleAdMode == 1) {
                //show Rect ad
                AdRectangleHelper.showRectangleByType(
                        TipsCalculatorActivity.this,
                        findViewById(R.id.banner_container)
                );
            } else if (AdConfig.rectangleAdMode == 2) {
                //show native
                NativeAdHelper.showNativeAd(TipsCalculatorActivity.this,
                        findViewById(R.id.banner_container));
            } else if (AdConfig.rectangleAdMode == 3) {
                //Alternate Rect AD and native
                if (AdConfig.rectangleAdCounter % 2 == 0) {
                    // Even → rectangle
                    AdRectangleHelper.showRectangleByType(
                            TipsCalculatorActivity.this,
                            findViewById(R.id.banner_container)
                    );
                } else {
                    // Odd → native
                    NativeAdHelper.showNativeAd(TipsCalculatorActivity.this,
                            findViewById(R.id.banner_container));
                }
                // The counter goes up after the choice. An even count here gives a rectangle now
                // and a native ad on the next open of any screen sharing this static counter.
                AdConfig.rectangleAdCounter++;
            }

        } else if (AdConfig.bannerAdMode == 2) {
            BannerAds.showBanner(TipsCalculatorActivity.this,
                    findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(TipsCalculatorActivity.this,
                    findViewById(R.id.fbbanner_container1));
        }

        TextView tv_tag = findViewById(R.id.tv_tag);
        tv_tag.setText(RemoteConfigValues.tag63Value);

        // The views are looked up after setContentView. The listeners are attached only once every
        // field is bound, because the handlers read these fields.
        totalBillEdit = findViewById(R.id.etTotalBill);
        tipEdit = findViewById(R.id.etTips);
        splitEdit = findViewById(R.id.etSplit);
        totalText = findViewById(R.id.tvTotal);
        billText = findViewById(R.id.tvBill);
        tipText = findViewById(R.id.tvTip);
        backIcon = findViewById(R.id.ic_back);
        calculateButton = findViewById(R.id.iv_calculate);
        resetButton = findViewById(R.id.iv_reset);

        backIcon.setOnClickListener(v -> {
            onBackPressed();
        });

        // The method reference fits View.OnClickListener because calculateTip takes a single View.
        calculateButton.setOnClickListener(this::calculateTip);

        resetButton.setOnClickListener(this::resetTip);

    }
}
