/*
 * Shows a guide page for one loan kind, chosen by the "type" string extra, after placing ads in
 * the layout's slots as the static AdConfig flags dictate. onCreate fills the body text from a
 * string resource and sets a fixed heading. The back arrow and the system back key both run
 * onBackPressed, which may show an interstitial before leaving. The ad counters it reads and
 * raises are static, so their values carry over from screen to screen.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;

public class LoanTypeGuideActivity extends AppCompatActivity {
    /**
     * Holds the "type" extra from the launching intent; LoanTypesActivity sends one of home, car,
     * business, education, gold or personal.
     */
    public String type;
    public TextView getTxt, mainTxt;


    @Override
    public final void onBackPressed() {
        SharedPreferences prefs = getSharedPreferences("my_prefs", MODE_PRIVATE);
        prefs.edit();
        // Users flagged as organic in "my_prefs" leave with no ad; the flag defaults to false, so
        // the ad path runs when it was never written.
        if (prefs.getBoolean("is_organic", false)) {
            super.onBackPressed();
        } else {
            if (AdConfig.backPressType == 1) {
                // With an interval of 3, counts 0 and 3 show an ad while 1 and 2 do not; the
                // interval must be non-zero, since integer % by zero throws ArithmeticException.
                if (SplashActivity.adCounter % AdConfig.backPressInterval == 0) {
                    InterstitialAds.showAdByType(this);
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
                // Raised after the check, so the value tested is the count before this press, and
                // every screen sharing SplashActivity.adCounter advances the same cycle.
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
        setContentView(R.layout.activity_loan_type_guide);
        // Requested on every creation, apart from the back-press counter.
        InterstitialAds.showAdByType(LoanTypeGuideActivity.this);

        if (AdConfig.bannerType == 1) {
            BannerAds.showBanner(this, findViewById(R.id.banner_container1));

            // Rectangle type 3 alternates between the two ad kinds
            if (AdConfig.rectangleType == 1) {
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            } else if (AdConfig.rectangleType == 2) {
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            } else if (AdConfig.rectangleType == 3) {
                // An even count gives the rectangle and an odd one the native ad; counts 0, 1, 2
                // on successive screens give rectangle, native, rectangle.
                if (AdConfig.bannerCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
                } else {
                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
                }
                AdConfig.bannerCounter++;
            }
        } else if (AdConfig.bannerType == 2) {
            // Any bannerType other than 1 or 2 leaves every ad slot empty.
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container));
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));
        }

        TextView txt = findViewById(R.id.tv_tag);
        txt.setText(RemoteConfigValues.tag63Value);

        ImageView back = findViewById(R.id.ic_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Intent i = getIntent();
        type = i.getStringExtra("type");

        getTxt = findViewById(R.id.get_txt);
        mainTxt = findViewById(R.id.main_txt);

        // A value matching no case changes neither view, so both keep the layout's text; resource
        // numbers do not follow case order, as personal uses LoanType1 and home LoanType2.
        switch (type) {
            case "home":
                getTxt.setText(R.string.LoanType2);
                mainTxt.setText("Home Loan");
                break;
            case "business":
                getTxt.setText(R.string.LoanType3);
                mainTxt.setText("Business Loan");
                break;
            case "education":
                getTxt.setText(R.string.LoanType4);
                mainTxt.setText("Education Loan");
                break;
            case "car":
                getTxt.setText(R.string.LoanType5);
                mainTxt.setText("Car Loan");
                break;
            case "gold":
                getTxt.setText(R.string.LoanType6);
                mainTxt.setText("Gold Loan");
                break;
            case "personal":
                getTxt.setText(R.string.LoanType1);
                mainTxt.setText("Personal Loan");
                break;
        }
    }
}
