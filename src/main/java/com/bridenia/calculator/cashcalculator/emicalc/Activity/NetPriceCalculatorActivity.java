/*
 * Splits a tax-inclusive price into its pre-tax price and tax amount. onCreate requests ads
 * according to the static modes in AdConfig and shows a remote tag text. It then binds the views
 * into public fields and attaches three listeners, each of which receives this activity. calculate
 * and clearFields read and write those fields, so they work only after onCreate has assigned them.
 * onBackPressed decides whether to request an interstitial, based on a preferences flag and a
 * counter shared through SplashActivity.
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

import validation.InputValidator;
import app.ads.AdBannerHelper;
import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;
import ui.listeners.EventBindingUtils;
import ui.listeners.NetPriceBackClickListener;
import ui.listeners.NetPriceCalculateClickListener;
import ui.listeners.NetPriceClearClickListener;

public class NetPriceCalculatorActivity extends AppCompatActivity {
    /**
     * These fields are public so code outside this class can reach them; they stay null until
     * onCreate assigns them.
     */
    public EditText netPriceEditText, taxEditText;
    public TextView priceTextView, rateTextView, amountTextView, netPriceTextView;

    public TextView calculateTextView, resetTextView;
    public ImageView backImageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_price_calculator);
        // An interstitial is requested on each creation, whatever the banner mode.
        InterstitialAds.showAdByType(this);
        // bannerMode 1 shows a banner in banner_container1 and fills banner_container according to
        // rectangleMode. bannerMode 2 shows two BannerAds banners, and any other value shows none.
        if(AdConfig.bannerMode==1) {
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));

            if(AdConfig.rectangleMode==1){
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            }else if(AdConfig.rectangleMode==2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            }else if(AdConfig.rectangleMode==3){
                // Mode 3 alternates on a static counter that the other calculator screens also
                // advance: a counter of 4 gives a rectangle and becomes 5, so the next screen gets
                // a native ad.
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
        netPriceEditText = findViewById(R.id.etNetPrice);
        taxEditText = findViewById(R.id.etTax);


        priceTextView = findViewById(R.id.tvPrice);
        rateTextView = findViewById(R.id.tvRate);
        amountTextView = findViewById(R.id.tvAmount);
        netPriceTextView = findViewById(R.id.tvNetPrice);


        backImageView = findViewById(R.id.ic_back);

        calculateTextView = findViewById(R.id.iv_calculate);
        resetTextView = findViewById(R.id.iv_reset);


        backImageView.setOnClickListener(new NetPriceBackClickListener(this));
        calculateTextView.setOnClickListener(new NetPriceCalculateClickListener(this));
        resetTextView.setOnClickListener(new NetPriceClearClickListener(this));


    }

    @Override
    public final void onBackPressed() {
        SharedPreferences prefs = getSharedPreferences("my_prefs", MODE_PRIVATE);
        prefs.edit();
        // A missing flag reads as false, so the ad branches below are taken.
        boolean isOrganic = prefs.getBoolean("is_organic", false);
        if (isOrganic) {
            super.onBackPressed();
        } else if (AdConfig.backAdMode == 1) {
            // With backAdFrequency 3, counters 0, 3 and 6 request an ad while 1, 2, 4 and 5 do
            // not; the counter rises after every back press in this mode.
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

    // Method to calculate net price and amount
    public void calculate(View view) {
        // Fields are checked in order, and only the first one that is empty or holds no number
        // gets an error on each click.
        if (InputValidator.isNotNumber(netPriceEditText)) {
            netPriceEditText.setError("Enter Net Price");
        } else if (InputValidator.isNotNumber(taxEditText)) {
            taxEditText.setError("Enter Tax %");
        } else {
            double netPrice = EventBindingUtils.parseAmount(netPriceEditText);
            double taxRate = EventBindingUtils.parseAmount(taxEditText);

            // A zero rate sets an error and returns before any result view changes.
            if (taxRate == 0) {
                taxEditText.setError("Tax % cannot be zero");
                return;
            }

            // Example: 118 with a tax of 18 gives 0.18, a price of 118 / 1.18 = 100 and a tax
            // amount of 100 * 0.18 = 18.
            double taxRatePercent = taxRate / 100;
            double price = netPrice / (1 + taxRatePercent);
            double amount = price * taxRatePercent;

            // Display results
            netPriceTextView.setText(String.format("%.2f", price));
            amountTextView.setText(String.format("%.2f", amount));
            priceTextView.setText(String.format("%.2f", netPrice));
            rateTextView.setText(String.format("%.2f", taxRate));
        }
    }

    // Method to reset all input fields and results
    public void clearFields(View view) {
        // Results go back to "0.0", the same text the other calculator screens use on reset.
        netPriceEditText.setText("");
        taxEditText.setText("");
        priceTextView.setText("0.0");
        rateTextView.setText("0.0");
        amountTextView.setText("0.0");
        netPriceTextView.setText("0.0");
    }
}
