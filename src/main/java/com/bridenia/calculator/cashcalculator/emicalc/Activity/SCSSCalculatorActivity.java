/*
 * Shows ads when opened, reads principal, yearly rate and term in years, and fills three results
 * with quarterly interest, total interest and maturity amount; reset empties the inputs and sets
 * the results back to "0.0". Back presses, from the system or the back icon, go through
 * onBackPressed, which reads SplashActivity.adCounter and AdConfig values shared with other
 * screens and advances that counter. The fields are filled in onCreate before any listener is
 * attached, so the click handlers can use them.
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

import app.ads.AdBannerHelper;
import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;
import com.bridenia.calculator.cashcalculator.emicalc.R;
import ui.listeners.EventBindingUtils;
import validation.InputValidator;

public class SCSSCalculatorActivity extends AppCompatActivity {

    EditText principleInput, rateInput, tenureInput;
    ImageView backIcon;
    TextView maturityText, quarterlyText, earnedText, calculateButton, resetButton;

    /**
     * Users flagged is_organic in my_prefs always go straight back. Otherwise, mode 1 shows an
     * interstitial on every backPressAdInterval-th press and then goes back, and mode 2 goes back
     * with no ad, as does any other mode.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences prefs = getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        prefs.edit();

        if (prefs.getBoolean("is_organic", false)) {
            super.onBackPressed();
        } else {
            if (AdConfig.backPressAdMode == 1) {
                // adCounter is shared static state, so presses on other screens move it too. With
                // interval 3, the counts 0, 3 and 6 show an ad and 1, 2, 4 and 5 do not.
                if (SplashActivity.adCounter % AdConfig.backPressAdInterval == 0) {
                    InterstitialAds.showAdByType(this);
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
                // The count goes up after the check on every press in mode 1, ad or not, so the
                // very first press (count 0) shows an ad.
                SplashActivity.adCounter++;
            } else {
                // Mode 2, or back ads off: back without an ad.
                super.onBackPressed();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scsscalculator);


        // This runs on every open, before the organic flag is checked, so it is not limited by the
        // back-press rules.
        InterstitialAds.showAdByType(this);
        // Network 1 puts a banner in banner_container1 and one large ad in banner_container,
        // picked by largeAdType. Network 2 puts banners in both fbbanner containers. Any other
        // value shows no banner or large ad here.
        if (AdConfig.adNetwork == 1) {
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            if (AdConfig.largeAdType == 1) {
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            } else if (AdConfig.largeAdType == 2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            } else if (AdConfig.largeAdType == 3) {
                // Type 3 alternates by the shared largeAdCounter: an even count gives a rectangle
                // and an odd one gives native. For example, 0 gives a rectangle and 1 gives
                // native.
                if (AdConfig.largeAdCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.largeAdCounter++;
            }
        } else if (AdConfig.adNetwork == 2) {
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));
        }
        TextView tvTag = findViewById(R.id.tv_tag);
        // The tag label text comes from a remote config value.
        tvTag.setText(RemoteConfigValues.tag63Value);


        principleInput = findViewById(R.id.et_principle);
        rateInput = findViewById(R.id.et_rate);
        tenureInput = findViewById(R.id.et_tenure);

        maturityText = findViewById(R.id.tv_maturity);
        quarterlyText = findViewById(R.id.tv_quarterly);
        earnedText = findViewById(R.id.tv_earned);

        calculateButton = findViewById(R.id.iv_calculate);
        resetButton = findViewById(R.id.iv_reset);
        backIcon = findViewById(R.id.ic_back);

        calculateButton.setOnClickListener(new CalculateClickListener());
        resetButton.setOnClickListener(new ClearClickListener());
        // The back icon goes through the same ad logic as the system back press.
        backIcon.setOnClickListener(v -> handleBackClick(v));
    }

    public void handleBackClick(View view) {
        onBackPressed();
    }

    final class CalculateClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // Fields are checked in order, and only the first one that is empty or holds no number
            // gets an error. Nothing is computed until all three hold numbers.
            if (InputValidator.isNotNumber(principleInput)) {
                principleInput.setError("Enter Principle Amount");
            } else if (InputValidator.isNotNumber(rateInput)) {
                rateInput.setError("Enter Interest Rate%");
            } else if (InputValidator.isNotNumber(tenureInput)) {
                tenureInput.setError("Enter Tenure");
            } else {
                // Parsing happens only here, after all three fields have passed the number check.
                double principal = EventBindingUtils.parseAmount(principleInput);
                double rate = EventBindingUtils.parseAmount(rateInput);
                double term = EventBindingUtils.parseAmount(tenureInput);

                // Interest is paid each quarter. Example: rate 8 on principal 100000 gives
                // 8 / 4 / 100 * 100000 = 2000.00 a quarter, four times a year over the term in
                // years, and the principal comes back with it at maturity.
                double quarterlyInterest = ((rate / 4) / 100) * principal;
                // Continuing the example, a 5-year term gives 2000 * 5 * 4 = 40000.00 in interest
                // and 140000.00 at maturity. Term may be fractional. Zero or negative inputs are
                // not rejected.
                double totalInterest = quarterlyInterest * term * 4;
                double maturityAmount = totalInterest + principal;

                // String.format with no locale uses the device default, so the decimal mark may be
                // a comma.
                maturityText.setText(String.format("%.2f", maturityAmount));
                quarterlyText.setText(String.format("%.2f", quarterlyInterest));
                earnedText.setText(String.format("%.2f", totalInterest));
            }
        }
    }

    final class ClearClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            principleInput.setText("");
            rateInput.setText("");
            tenureInput.setText("");

            // Reset writes "0.0", not the two-decimal form that calculate uses.
            maturityText.setText("0.0");
            quarterlyText.setText("0.0");
            earnedText.setText("0.0");
        }
    }
}
