/*
 * Computes the maturity value and interest of a recurring monthly deposit, compounding quarterly
 * at an entered annual rate. onCreate requests ads according to AdConfig, binds the views into
 * public fields and attaches inner listeners. The back arrow calls onBackPressed, so back ads
 * apply to both routes. CalculateListener validates the three inputs in order, sums the grown
 * value of each monthly deposit and writes maturity and interest. ResetListener empties the inputs
 * and shows "0.0" in both results.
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

public class RDCalculatorActivity extends AppCompatActivity {
    public EditText investmentEditText, rateEditText, termEditText;
    public TextView maturityTextView, interestTextView;
    public TextView calculateTextView;
    public ImageView backImageView;
    public TextView resetTextView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rdcalculator);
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
        this.rateEditText =  findViewById(R.id.et_rate);
        this.termEditText =  findViewById(R.id.et_term);
        // maturityTextView is bound to tv_return and interestTextView to tv_amount; keep these
        // pairs together when changing the layout.
        this.maturityTextView = findViewById(R.id.tv_return);
        this.interestTextView = findViewById(R.id.tv_amount);
        this.calculateTextView = findViewById(R.id.iv_calculate);
        this.resetTextView = findViewById(R.id.iv_reset);
        this.backImageView = findViewById(R.id.ic_back);

        this.calculateTextView.setOnClickListener(new CalculateListener());
        this.resetTextView.setOnClickListener(new ResetListener());

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RDCalculatorActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // As on the other screens, is_organic skips ads; otherwise mode 1 requests an interstitial
        // when the shared SplashActivity.adCounter is a multiple of backAdFrequency.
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
        /**
         * As an inner class, it reads the activity's current field values at each click.
         */
        public final void onClick(View v) {
            // Fields are checked in order, and only the first empty or non-numeric one gets an
            // error per click.
            if (InputValidator.isNotNumber(RDCalculatorActivity.this.investmentEditText)) {
                RDCalculatorActivity.this.investmentEditText.setError("Enter Monthly Investment");
            } else if (InputValidator.isNotNumber(RDCalculatorActivity.this.rateEditText)) {
                RDCalculatorActivity.this.rateEditText.setError("Enter Interest Rate");
            } else if (InputValidator.isNotNumber(RDCalculatorActivity.this.termEditText)) {
                RDCalculatorActivity.this.termEditText.setError("Enter Tenure");
            } else {
                double monthlyInvestment = EventBindingUtils.parseAmount(RDCalculatorActivity.this.investmentEditText);
                double rate = EventBindingUtils.parseAmount(RDCalculatorActivity.this.rateEditText);


                // i is the annual rate as a fraction, q is the four compounding periods per year
                // and n is the term in months. A rate of 8 over 1 year therefore gives i = 0.08, q
                // = 4 and n = 12.
                double i = rate / 100;
                double q = 4;
                double n = Double.parseDouble(RDCalculatorActivity.this.termEditText.getText().toString()) * 12;
                double maturityAmount = 0;

                // Quarterly compounding of each monthly deposit
                for(int j = 1; j <= n; ++j) {
                    // Deposit j earns for n - j + 1 months, and the exponent turns that into
                    // quarters with no integer truncation, since all operands are doubles. With
                    // 1000 at 8% over 12 months, deposit 1 grows by 1.02^4 ≈ 1.0824 to 1082.43,
                    // and deposit 12 grows by 1.02^(1/3) ≈ 1.0066 to about 1006.62.
                    maturityAmount += Math.pow(1 + i / q, (n - j + 1) / 12 * q) * monthlyInvestment;
                }

                // Interest is maturity minus the n deposits made, which in the example is maturity
                // minus 12000.
                double interestEarned = maturityAmount - monthlyInvestment * n;

                // String.valueOf prints the full double, so these results are not rounded to two
                // decimals as on the other screens.
                RDCalculatorActivity.this.maturityTextView.setText(String.valueOf(maturityAmount));
                RDCalculatorActivity.this.interestTextView.setText(String.valueOf(interestEarned));
            }
        }
    }

    /**
     * Clears all three inputs and both results without recomputing.
     */
    public final class ResetListener implements View.OnClickListener {
        public final void onClick(View view) {
            RDCalculatorActivity.this.investmentEditText.setText("");
            RDCalculatorActivity.this.rateEditText.setText("");
            RDCalculatorActivity.this.termEditText.setText("");
            RDCalculatorActivity.this.maturityTextView.setText("0.0");
            RDCalculatorActivity.this.interestTextView.setText("0.0");
        }
    }

}
