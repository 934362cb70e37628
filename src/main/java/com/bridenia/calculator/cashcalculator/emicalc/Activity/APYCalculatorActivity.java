/*
 * Screen that shows ads when opened and computes a pension figure from a spinner choice and the
 * number typed into principalInput, which is read as an age. onCreate looks up the views, fills
 * the spinner and routes the calculate and reset buttons to calculate and reset, which write only
 * to the four result TextViews. calculate keeps its working values in pensionAmount and
 * selectedRate and zeroes them on each run. onBackPressed shares SplashActivity.adCounter with the
 * app's other screens, so the interval between back ads counts presses across screens.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdBannerHelper;
import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;

public class APYCalculatorActivity extends AppCompatActivity {

    public Spinner spinner;
    public EditText principalInput;
    public TextView pensionText, totalText, investmentText, durationText, resetButton,calculateButton;
    public ImageView backButton;

    /**
     * Four labels fill the spinner, and calculate branches on the chosen position, 0 to 3.
     */
    public String[] optionLabels = {"Option 1", "Option 2", "Option 3", "Option 4"};
    /**
     * Only indices 0 to 2 are read, by position 3, and the value picked is shown only as the
     * investment.
     */
    public int[] amountOptions = {1000, 2000, 3000, 4000, 5000};
    /**
     * Only indices 0 to 2 are read, by position 2, and the value picked is shown as both the
     * pension and the investment.
     */
    public int[] rateOptions = {600, 700, 800, 900, 1000};
    public int pensionAmount = 0;
    public int selectedRate = 0;

    /**
     * Organic users ("is_organic" in "my_prefs", default false) leave without ads. Any backAdType
     * other than 1 goes back without an ad.
     */
    @Override
    public final void onBackPressed() {
        SharedPreferences preferences = getSharedPreferences("my_prefs", MODE_PRIVATE);
        preferences.edit();

        boolean isOrganic = preferences.getBoolean("is_organic", false);

        if (isOrganic) {
            super.onBackPressed();
            return;
        }

        int backAdType = AdConfig.backAdType;

        if (backAdType == 1) {
            // Example with backAdInterval 3: counter values 0, 3 and 6 show an ad, while 1, 2, 4
            // and 5 don't. A zero interval makes the modulo throw ArithmeticException.
            if (SplashActivity.adCounter % AdConfig.backAdInterval == 0) {
                InterstitialAds.showAdByType(this);
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
            // Counts every back press in mode 1, with or without an ad, so the next press lands on
            // the next step of the interval.
            SplashActivity.adCounter += 1;
        } else {
            // Mode 2, or back ads off: back without an ad.
            super.onBackPressed();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apycalculator);
        // Runs on every open, before and apart from the is_organic check that only onBackPressed
        // makes.
        InterstitialAds.showAdByType(this);
        // === Native Ads Control ===
        int bannerAdType = AdConfig.bannerAdType;

        // Type 1 puts a banner in banner_container1 and lets nativeAdType choose what fills
        // banner_container. Type 2 puts BannerAds in both fbbanner containers, and any other value
        // shows no banner.
        if (bannerAdType == 1) {
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            int nativeAdType = AdConfig.nativeAdType;
            if (nativeAdType == 1) {
                AdRectangleHelper.showRectangleByType(this,findViewById(R.id.banner_container));
            }else if (nativeAdType == 2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));

            }else if (nativeAdType == 3){
                // Alternates on the shared AdConfig.nativeAdCounter: an even count shows the
                // rectangle and an odd count the native ad, and the increment makes the next
                // screen opened show the other one.
                if (AdConfig.nativeAdCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this,findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.nativeAdCounter++;
            }
        }
        else if (bannerAdType==2) {
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));
        }
        TextView tag = findViewById(R.id.tv_tag);
        tag.setText(RemoteConfigValues.tag63Value);

        // === UI Elements ===
        spinner = findViewById(R.id.spinner);
        principalInput = findViewById(R.id.etPrincipal);

        pensionText = findViewById(R.id.tvPension);
        investmentText = findViewById(R.id.tvInvestment);
        durationText = findViewById(R.id.tvDuration);
        totalText = findViewById(R.id.tvTotal);

        backButton = findViewById(R.id.ic_back);
        calculateButton = findViewById(R.id.iv_calculate);
        resetButton = findViewById(R.id.iv_reset);

        // Spinner setup
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, optionLabels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Starts on position 0, so calculating without touching the spinner takes the zero-pension
        // path.
        spinner.setSelection(0);

        // Listeners
        backButton.setOnClickListener(view -> onBackPressed());
        calculateButton.setOnClickListener(this::calculate);
        resetButton.setOnClickListener(this::reset);
    }

    public void calculate(View view) {
        String input = principalInput.getText().toString();

        // Only an exactly empty field is caught here, and any other text goes on to parseInt.
        if (input.equals("")) {
            principalInput.setError("Please enter a value");
            return;
        }

        int age = Integer.parseInt(input);
        int choice = spinner.getSelectedItemPosition();
        // Cleared first so that values from an earlier run don't carry into a branch that leaves
        // them untouched.
        pensionAmount = 0;
        selectedRate = 0;

        // Positions 0 and 1 set nothing more and fall through to the common path, which shows the
        // duration with a pension, total and investment of 0.
        if (choice == 0 || choice == 1) {
            pensionAmount = 0;
        }
        else if (choice == 2) {
            // Age 18 picks 600, age 19 picks 700 and any other age picks 800. For age 30 this
            // gives a pension of 800, a duration of 30 and a total of 30 × 12 × 800 = 288000.
            if (age == 18) selectedRate = rateOptions[0];
            else if (age == 19) selectedRate = rateOptions[1];
            else selectedRate = rateOptions[2];
            pensionAmount = selectedRate;
            pensionText.setText(String.valueOf(pensionAmount));
            // Years left until 60; an age above 60 gives a negative duration and total.
            int duration = 60 - age;
            durationText.setText(duration + " " + getResources().getString(R.string.year_1));
            totalText.setText(String.valueOf(duration * 12 * pensionAmount));
            investmentText.setText(String.valueOf(selectedRate));
            return;
        }
        else if (choice == 3) {
            // Age 18 picks 1000, age 19 picks 2000 and any other age picks 3000. Pension is 0
            // here, so the total is 0: age 25 shows 35 years, a total of 0 and an investment of
            // 3000.
            if (age == 18) selectedRate = amountOptions[0];
            else if (age == 19) selectedRate = amountOptions[1];
            else selectedRate = amountOptions[2];
            pensionAmount = 0;
            pensionText.setText(String.valueOf(pensionAmount));
            int duration = 60 - age;
            durationText.setText(duration + " " + getResources().getString(R.string.year_1));
            totalText.setText(String.valueOf(duration * 12 * pensionAmount));
            investmentText.setText(String.valueOf(selectedRate));
            return;
        }

        // Common fallback logic
        int duration = 60 - age;
        durationText.setText(duration + " " + getResources().getString(R.string.year_1));
        totalText.setText(String.valueOf(duration * 12 * pensionAmount));
        pensionText.setText(String.valueOf(pensionAmount));
        investmentText.setText(String.valueOf(selectedRate));
    }

    /**
     * The result fields get "0.0" while calculate writes whole numbers, and the spinner keeps its
     * selection.
     */
    public void reset(View view) {
        principalInput.setText("");
        pensionText.setText("0.0");
        investmentText.setText("0.0");
        durationText.setText("0.0");
        totalText.setText("0.0");
    }
}
