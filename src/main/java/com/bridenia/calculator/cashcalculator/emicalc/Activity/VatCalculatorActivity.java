/*
 * Works out VAT on an entered amount. onCreate calls for ads according to the AdConfig modes, then
 * binds the amount field and three outputs. It fills a spinner from vatRates with the second entry
 * preselected and attaches the back, calculate and reset controls. calculate reads the amount and
 * the chosen label, strips the percent sign to get the rate, and writes the VAT, the amount with
 * VAT and the amount itself as two-decimal text. reset clears these and selects the same default
 * entry again. Back presses pace interstitials through the static SplashActivity.adCounter, which
 * the other calculator screens share.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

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

public class VatCalculatorActivity extends AppCompatActivity {
    public EditText netEdit;
    public TextView withVatText, vatAmountText, withoutVatText, calculateButton, resetButton;
    public ImageView backIcon;
    public Spinner rateSpinner;
    /**
     * Each label is parsed as a number once "%" is removed, so every entry must be digits followed
     * by a percent sign. Index 1, "12%", is the default in both onCreate and reset.
     */
    public final String[] vatRates = {"5%", "12%", "18%", "28%"};

    /**
     * Example: 200 at 18% gives 36.00 as VAT, 236.00 in withVatText and 200.00 in withoutVatText.
     * withVatText gets the total including VAT, and withoutVatText gets the amount entered.
     */
    public void calculate(View view) {

        if (InputValidator.isNotNumber(netEdit)) {
            netEdit.setError("Enter Principal Amount");
        } else {
            double amount = EventBindingUtils.parseAmount(netEdit);
            // The adapter holds only vatRates strings, so the selected item is always one of them.
            String selectedRate = rateSpinner.getSelectedItem().toString();
            // For example, "28%" becomes "28" and then 28.0. A label that isn't a number once "%"
            // is removed would throw NumberFormatException.
            double rate = Double.parseDouble(selectedRate.replace("%", ""));

            double vatAmount = (amount * (rate / 100));

            double amountWithVat = amount + vatAmount;
            withVatText.setText(String.format("%.2f", amountWithVat));
            vatAmountText.setText(String.format("%.2f", vatAmount));
            withoutVatText.setText(String.format("%.2f", amount));

        }

    }

    public void reset(View view) {
        netEdit.setText("");
        withVatText.setText("0.0");
        vatAmountText.setText("0.0");
        withoutVatText.setText("0.0");
        // This reselects index 1, the same default as onCreate. Reordering vatRates changes which
        // rate both of them select.
        rateSpinner.setSelection(1);
    }

    @Override
    public void onBackPressed() {
        SharedPreferences prefs = getSharedPreferences("my_prefs", MODE_PRIVATE);
        prefs.edit();

        // A missing is_organic key reads as false, so those users take the ad path.
        boolean isOrganic = prefs.getBoolean("is_organic", false);
        if (isOrganic) {
            super.onBackPressed();
        } else {
            if (AdConfig.backPressAdMode == 1) {
                int adCounter = SplashActivity.adCounter;
                int adFrequency = AdConfig.interstitialFrequency;
                // With an interstitialFrequency of 4, counts 0, 4 and 8 show an ad before going
                // back, and the other counts don't.
                if (adCounter % adFrequency == 0) {
                    InterstitialAds.showAdByType(VatCalculatorActivity.this);
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
                // The counter goes up only in mode 1 and after the check. Back presses in every
                // calculator screen move it.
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
        setContentView(R.layout.activity_vat_calculator);

        // An interstitial is requested on each open, separately from the back-press pacing.
        InterstitialAds.showAdByType(VatCalculatorActivity.this);
        if (AdConfig.bannerAdMode == 1) {
            AdBannerHelper.showBannerByFrequency(VatCalculatorActivity.this,
                    findViewById(R.id.banner_container1));

            if (AdConfig.rectangleAdMode == 1) {
                //show Rect ad
                AdRectangleHelper.showRectangleByType(
                        VatCalculatorActivity.this,
                        findViewById(R.id.banner_container)
                );
            } else if (AdConfig.rectangleAdMode == 2) {
                //show native
                NativeAdHelper.showNativeAd(VatCalculatorActivity.this,
                        findViewById(R.id.banner_container));
            } else if (AdConfig.rectangleAdMode == 3) {
                //Alternate Rect AD and native
                if (AdConfig.rectangleAdCounter % 2 == 0) {
                    // Even → rectangle
                    AdRectangleHelper.showRectangleByType(
                            VatCalculatorActivity.this,
                            findViewById(R.id.banner_container)
                    );
                } else {
                    // Odd → native
                    NativeAdHelper.showNativeAd(VatCalculatorActivity.this,
                            findViewById(R.id.banner_container));
                }
                // After the increment, the next open of any screen using this static counter gets
                // the other ad type.
                AdConfig.rectangleAdCounter++;
            }
        } else if (AdConfig.bannerAdMode == 2) {
            BannerAds.showBanner(VatCalculatorActivity.this,
                    findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(VatCalculatorActivity.this,
                    findViewById(R.id.fbbanner_container1));
        }

        TextView tv_tag = findViewById(R.id.tv_tag);
        tv_tag.setText(RemoteConfigValues.tag63Value);


        netEdit = findViewById(R.id.et_vatnet);
        withVatText = findViewById(R.id.iv_vatnet);
        vatAmountText = findViewById(R.id.iv_vatamount);
        withoutVatText = findViewById(R.id.iv_vatgross);
        rateSpinner = findViewById(R.id.spinnerVatRate);

        // simple_spinner_item shows the chosen label, and setDropDownViewResource sets the layout
        // of the open list.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, vatRates);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rateSpinner.setAdapter(adapter);
        rateSpinner.setSelection(1);


        backIcon = findViewById(R.id.ic_back);
        calculateButton = findViewById(R.id.iv_calculate);
        resetButton = findViewById(R.id.iv_reset);

        backIcon.setOnClickListener(v -> {
            onBackPressed();
        });

        // calculate and reset each take one View, so they serve directly as click listeners.
        calculateButton.setOnClickListener(this::calculate);

        resetButton.setOnClickListener(this::reset);


    }


}
