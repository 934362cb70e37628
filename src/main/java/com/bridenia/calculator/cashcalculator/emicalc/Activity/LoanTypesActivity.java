/*
 * Lists six loan kinds as tappable rows, and each tap starts LoanTypeGuideActivity with a "type"
 * extra naming that kind. onCreate first requests an interstitial and fills the banner and
 * rectangle or native slots according to the static AdConfig values, then binds the rows. Back
 * navigation goes through onBackPressed, which skips ads for organic users and otherwise shows one
 * only when the shared SplashActivity.adCounter lands on a multiple of AdConfig.backPressInterval.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;

public class LoanTypesActivity extends AppCompatActivity {
    /**
     * Rows bound in onCreate after setContentView; each one only launches the guide screen with
     * its own type string.
     */
    public RelativeLayout homeLoan, carLoan, businessLoan, educationLoan, goldLoan, personalLoan;

    @Override
    public final void onBackPressed() {
        SharedPreferences prefs = getSharedPreferences("my_prefs", MODE_PRIVATE);
        prefs.edit();
        // The organic flag is read on each press, so a change to "my_prefs" takes effect on the
        // next back press.
        if (prefs.getBoolean("is_organic", false)) {
            super.onBackPressed();
        } else {
            if (AdConfig.backPressType == 1) {
                // With an interval of 2, counts 0, 2 and 4 show an ad; a zero interval would throw
                // ArithmeticException from the modulo.
                if (SplashActivity.adCounter % AdConfig.backPressInterval == 0) {
                    InterstitialAds.showAdByType(this);
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
                // Raised even though super.onBackPressed has already run, so the next screen's
                // press sees the new count.
                SplashActivity.adCounter++;
            } else {
                // Mode 2, or back ads off: back without an ad.
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_types);
        // Both this list and each guide opened from it request an interstitial in their own
        // onCreate.
        InterstitialAds.showAdByType(LoanTypesActivity.this);

        if (AdConfig.bannerType == 1) {
            BannerAds.showBanner(this, findViewById(R.id.banner_container1));

            // Rectangle type 3 alternates between the two ad kinds
            if (AdConfig.rectangleType == 1) {
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            } else if (AdConfig.rectangleType == 2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            } else if (AdConfig.rectangleType == 3) {
                // The counter is static, so if this list opens at count 4 it shows the rectangle,
                // and a guide opened next at count 5 shows the native ad.
                if (AdConfig.bannerCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.bannerCounter++;
            }
        } else if (AdConfig.bannerType == 2) {
            // Type 2 fills the two fbbanner containers and leaves both banner_container slots
            // unused.
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));
        }

        TextView txt = findViewById(R.id.tv_tag);
        // Shows whatever the static RemoteConfigValues.tag63Value holds when onCreate runs; later
        // changes are not picked up.
        txt.setText(RemoteConfigValues.tag63Value);

        homeLoan = findViewById(R.id.home_loan);
        carLoan = findViewById(R.id.car_loan);
        businessLoan = findViewById(R.id.business_loan);
        educationLoan = findViewById(R.id.education_loan);
        goldLoan = findViewById(R.id.gold_loan);
        personalLoan = findViewById(R.id.personal_loan);

        homeLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra must match a case label in LoanTypeGuideActivity exactly, lower case
                // included, or the guide's texts stay as its layout sets them.
                Intent i = new Intent(LoanTypesActivity.this, LoanTypeGuideActivity.class).putExtra("type", "home");
                startActivity(i);
            }
        });
        carLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(LoanTypesActivity.this, LoanTypeGuideActivity.class).putExtra("type", "car");
                startActivity(i);
            }
        });
        businessLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(LoanTypesActivity.this, LoanTypeGuideActivity.class).putExtra("type", "business");
                startActivity(i);
            }
        });
        educationLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(LoanTypesActivity.this, LoanTypeGuideActivity.class).putExtra("type", "education");
                startActivity(i);
            }
        });
        goldLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(LoanTypesActivity.this, LoanTypeGuideActivity.class).putExtra("type", "gold");
                startActivity(i);
            }
        });

        personalLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(LoanTypesActivity.this, LoanTypeGuideActivity.class).putExtra("type", "personal");
                startActivity(i);
            }
        });
    }
}
