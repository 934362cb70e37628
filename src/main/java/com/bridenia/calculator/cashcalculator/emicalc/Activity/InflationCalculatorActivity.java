/*
 * Computes the future price of an amount under compound inflation from three typed inputs and
 * shows the result as plain text. onCreate loads the layout, shows an interstitial, and fills the
 * ad slots that AdConfig selects. It then binds the view fields and attaches the calculate, reset
 * and back listeners, so the listeners can rely on the fields being set. The back path shares the
 * static SplashActivity.adCounter with the other screens, so whether a back ad shows depends on
 * back presses made on any screen, not only this one.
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

public class InflationCalculatorActivity extends AppCompatActivity {

    /**
     * View references bound once in onCreate; they are null until it runs, so nothing may read
     * them earlier.
     */
    public TextView resetButton;
    public TextView calculateButton;
    public EditText initialTermInput;
    public ImageView backButton;
    public EditText initialValueInput;
    public TextView finalPriceText;
    public EditText initialRateInput;


    /**
     * Organic users go straight back; the is_organic flag is read from the my_prefs preferences
     * and defaults to false. For other users with backAdType 1, backAdFrequency must not be zero,
     * because the modulo would then throw ArithmeticException.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences sharedPreferences = getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        boolean isOrganic = sharedPreferences.getBoolean("is_organic", false);
        if (isOrganic) {
            super.onBackPressed();
        } else {
            // Non-organic users may see an interstitial every backAdFrequency back presses
            if (AdConfig.backAdType==1){
                // The counter is checked before it is incremented. With a frequency of 3, presses
                // at counts 0, 3 and 6 show an ad, and presses at 1, 2, 4 and 5 do not.
                if (SplashActivity.adCounter % AdConfig.backAdFrequency == 0) {
                    InterstitialAds.showAdByType(this);
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
                SplashActivity.adCounter++;
            }else {
                // Mode 2, or back ads off: back without an ad.
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inflation_calculator);
        InterstitialAds.showAdByType(this);

        // bannerType picks the ad set. With 1, banner_container1 gets a frequency-driven banner
        // and banner_container gets the bannerStrategy choice. With 2, both fbbanner containers
        // get plain banners. Any other value shows no banner.
        if (AdConfig.bannerType==1){
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            if (AdConfig.bannerStrategy==1){
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            }else if (AdConfig.bannerStrategy==2){
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            }
            else if (AdConfig.bannerStrategy==3){
                // Strategy 3 alternates on the static AdConfig.bannerCounter, which all screens
                // share. At 0 this screen gets a rectangle, at 1 a native ad, and so on, whichever
                // screen raised the count before.
                if (AdConfig.bannerCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));

                } else {

                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));

                }
                AdConfig.bannerCounter++;
            }
        }else if (AdConfig.bannerType==2){
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));
        }


        TextView textViewTag = findViewById(R.id.tv_tag);
        // The tag label shows RemoteConfigValues.tag63Value as it stands when this screen is
        // created; later changes are not picked up.
        textViewTag.setText(RemoteConfigValues.tag63Value);

        this.initialValueInput = findViewById(R.id.et_initialvalue);
        this.initialRateInput = findViewById(R.id.et_initialrate);
        this.initialTermInput = findViewById(R.id.et_initialterm);
        this.finalPriceText = findViewById(R.id.tv_finalprice);
        this.calculateButton = findViewById(R.id.iv_calculate);
        this.resetButton = findViewById(R.id.iv_reset);
        this.backButton = findViewById(R.id.ic_back);

        this.calculateButton.setOnClickListener(new CalculateClickListener());
        this.resetButton.setOnClickListener(new ResetClickListener());

        backButton.setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View v) {
                        InflationCalculatorActivity.this.onBackClick(v);
                    }
                });

    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    public final class ResetClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            InflationCalculatorActivity.this.initialValueInput.setText("");
            InflationCalculatorActivity.this.initialRateInput.setText("");
            InflationCalculatorActivity.this.initialTermInput.setText("");
            // The result goes back to "0.0", the same text String.valueOf gives for a zero double,
            // so a cleared screen reads like a zero result.
            InflationCalculatorActivity.this.finalPriceText.setText("0.0");
        }
    }

    public final class CalculateClickListener implements View.OnClickListener {
        public final void onClick(View v) {
            // Checks stop at the first field that is blank or holds no number, so only one error
            // shows per tap, in field order.
            if (InputValidator.isNotNumber(InflationCalculatorActivity.this.initialValueInput)) {
                InflationCalculatorActivity.this.initialValueInput.setError("Enter Initial Value");
            } else if (InputValidator.isNotNumber(InflationCalculatorActivity.this.initialRateInput)) {
                InflationCalculatorActivity.this.initialRateInput.setError("Enter Inflation Rate%");
            } else if (InputValidator.isNotNumber(InflationCalculatorActivity.this.initialTermInput)) {
                InflationCalculatorActivity.this.initialTermInput.setError("Enter Term (Year)");
            } else {
                TextView finalPriceText = InflationCalculatorActivity.this.finalPriceText;
                // The initial value goes through parseAmount, while rate and term use
                // Double.parseDouble directly. Both run only after all three isNotNumber checks
                // have passed.
                double initialValue = EventBindingUtils.parseAmount(InflationCalculatorActivity.this.initialValueInput);
                // The rate is typed as a percent, so 5 becomes a growth factor of 1.05. An initial
                // value of 100 over 2 years then gives 100 × 1.05² ≈ 110.25, which is shown
                // unrounded.
                double growthFactor = 1 + Double.parseDouble(InflationCalculatorActivity.this.initialRateInput.getText().toString()) / 100;
                double years = Double.parseDouble(InflationCalculatorActivity.this.initialTermInput.getText().toString());
                // Future price = initial value * (1 + rate / 100) ^ years
                finalPriceText.setText(String.valueOf(initialValue * Math.pow(growthFactor, years)));
            }
        }
    }
}
