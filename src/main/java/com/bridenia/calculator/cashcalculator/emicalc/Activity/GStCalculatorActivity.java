/*
 * Adds a goods-and-services tax to a price at a rate picked from a spinner of fixed percent
 * labels, then shows the price, rate, tax and total. onCreate runs the same ad setup as the other
 * calculator screens and fills the spinner from gstRates with 12 % preselected. It wires back,
 * calculate and reset through anonymous listeners that call onBackPressed, calculate and reset.
 * calculate turns the chosen label back into a number by stripping its percent sign, so the labels
 * double as the data. Back presses share SplashActivity.adCounter with the other screens.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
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

public class GStCalculatorActivity extends AppCompatActivity {
    public TextView btnCalculate, btnReset;
    public EditText etGstPrice;
    public TextView tvGstPrice, tvGst, tvGstAmount, tvTotalAmount;
    public ImageView ivBack;
    public Spinner spinnerGstRate;
    /**
     * Each entry must be a number followed by "%", because calculate strips the sign and parses
     * the rest. Index 1 is the default set in onCreate and reset, so reordering the array changes
     * the default.
     */
    public final String[] gstRates = {"5%", "12%", "18%", "28%"};

    @Override
    public void onBackPressed()
    {
        SharedPreferences sharedPreferences = getSharedPreferences("my_prefs",
                Context.MODE_PRIVATE);
        sharedPreferences.edit();

        // A missing flag reads as false and leads to the ad path.
        boolean isOrganic = sharedPreferences.getBoolean("is_organic", false);

        if (isOrganic) {

            super.onBackPressed();
        } else {


            if (AdConfig.backAdMode == 1) {

                // With a frequency of 5, shared counts 0, 5 and 10 show an ad. Back proceeds in
                // both branches.
                if (SplashActivity.adCounter % AdConfig.backAdFrequency == 0) {
                    InterstitialAds.showAdByType(GStCalculatorActivity.this);
                    super.onBackPressed();
                } else {
                   super.onBackPressed();
                }

                // The counter rises on every mode-1 press, ad or not.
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
        setContentView(R.layout.activity_gst_calculator);


        // The interstitial is shown on every open, with no is_organic check.
        InterstitialAds.showAdByType(GStCalculatorActivity.this);

        if (AdConfig.bannerAdMode == 1) {
            AdBannerHelper.showBannerByFrequency(this, findViewById(R.id.banner_container1));
            if (AdConfig.nativeAdMode == 1) {

                AdRectangleHelper.showRectangleByType(GStCalculatorActivity.this, findViewById(R.id.banner_container));

            } else if (AdConfig.nativeAdMode == 2) {
                NativeAdHelper.showNativeAd(GStCalculatorActivity.this, findViewById(R.id.banner_container));


            } else if (AdConfig.nativeAdMode == 3) {
                // An even shared counter shows a rectangle and an odd one a native ad. The
                // increment makes the next opened screen pick the other kind.
                if (AdConfig.nativeAdCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(GStCalculatorActivity.this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(GStCalculatorActivity.this, findViewById(R.id.banner_container));
                }
                AdConfig.nativeAdCounter++;

            }

        } else if (AdConfig.bannerAdMode == 2) {
            BannerAds.showBanner(GStCalculatorActivity.this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(GStCalculatorActivity.this, findViewById(R.id.fbbanner_container1));
        }

        TextView tv_tag=findViewById(R.id.tv_tag);
        tv_tag.setText(RemoteConfigValues.tag63Value);

        etGstPrice = findViewById(R.id.et_gstprice);
        tvGstPrice = findViewById(R.id.tv_gstprice);
        tvGst = findViewById(R.id.tv_gst);
        // The tax and total views bind to the ids iv_gross and iv_gstamount, so those ids must
        // stay in step with the layout.
        tvGstAmount = findViewById(R.id.iv_gross);
        tvTotalAmount = findViewById(R.id.iv_gstamount);

        spinnerGstRate = findViewById(R.id.spinnerGstRate);

        // Set up the spinner adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, gstRates);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGstRate.setAdapter(adapter);

        // Set the default selected rate to 12%
        spinnerGstRate.setSelection(1); // 12% is at index 1

        ivBack=findViewById(R.id.ic_back);
        btnCalculate = findViewById(R.id.iv_calculate);
        btnReset = findViewById(R.id.iv_reset);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate(v);
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset(v);
            }
        });
    }

    public void calculate(View view) {
        if (InputValidator.isNotNumber(etGstPrice)) {
            etGstPrice.setError("Enter Principal Amount");
        } else {
            double gstPrice = Double.parseDouble(etGstPrice.getText().toString());

            // Get the selected GST rate from the Spinner
            String selectedRate = spinnerGstRate.getSelectedItem().toString();
            String rateString = selectedRate.replace("%", ""); // Remove the '%' symbol
            double gstRateValue = Double.parseDouble(rateString);

            // Example: a price of 1000 at "18%" gives 18 / 100 × 1000 = 180.00 tax and a total of
            // 1180.00, with tvGst showing "18%".
            double gst = gstRateValue / 100.0 * gstPrice;

            tvGstPrice.setText(String.format("%.2f", gstPrice));
            tvGst.setText(rateString + "%"); // Display the selected rate with the '%' symbol
            // tvGstAmount gets the tax amount and tvTotalAmount gets the price plus the tax.
            tvGstAmount.setText(String.format("%.2f", gst));
            tvTotalAmount.setText(String.format("%.2f", gstPrice + gst));
        }
    }

    public void reset(View view) {
        etGstPrice.setText("");
        tvGstPrice.setText("0.0");
        // tvGst shows "0.0" rather than a percent label until the next calculate.
        tvGst.setText("0.0");
        tvGstAmount.setText("0.0");
        tvTotalAmount.setText("0.0");

        // This restores the 12 % default, matching onCreate.
        spinnerGstRate.setSelection(1);
    }
}
