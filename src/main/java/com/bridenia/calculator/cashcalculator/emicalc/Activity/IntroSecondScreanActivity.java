/*
 * Second of the four intro screens. It shows an interstitial and the AdConfig-chosen ads on
 * creation, sets the tag text from RemoteConfigValues, and its Continue button opens
 * IntroThirdScreanActivity. Ad choices rest on static counters shared with every other screen, so
 * they vary with the path the user took to get here.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AdRectangleHelper;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.ads.NativeAdHelper;
import app.ads.RemoteConfigValues;
import com.bridenia.calculator.cashcalculator.emicalc.R;

public class IntroSecondScreanActivity extends AppCompatActivity {


    /**
     * Organic users, read as is_organic from my_prefs and false by default, go back with no ad.
     * Otherwise backAdType 1 shows an interstitial when adCounter is a multiple of
     * backAdFrequency, tested before the increment. With a frequency of 3, the first press, at
     * count 0, shows one, and the next two do not.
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
        setContentView(R.layout.activity_intro_second_screan);
        InterstitialAds.showAdByType(this);

        // bannerType 1 fills banner_container1 with a banner and banner_container with the
        // bannerStrategy choice. bannerType 2 fills just fbbanner_container1, and other values
        // show none.
        if (AdConfig.bannerType==1){
            BannerAds.showBanner(this, findViewById(R.id.banner_container1));
            if (AdConfig.bannerStrategy==1){
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            }else if (AdConfig.bannerStrategy==2){
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            }
            else if (AdConfig.bannerStrategy==3){
                // Strategy 3 uses the shared bannerCounter's parity, rectangle on even and native
                // on odd. The increment alternates the kind across whichever screens run this in
                // turn.
                if (AdConfig.bannerCounter % 2 == 0) {
                    AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));

                } else {

                    NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));

                }
                AdConfig.bannerCounter++;
            }
        }else if (AdConfig.bannerType==2){
            BannerAds.showBanner(this, findViewById(R.id.fbbanner_container1));
        }
        TextView textViewTag = findViewById(R.id.tv_tag);
        textViewTag.setText(RemoteConfigValues.tag63Value);

        TextView Continue = findViewById(R.id.Continue);
        Continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so back from the third intro screen returns to it.
                startActivity(new Intent(IntroSecondScreanActivity.this, IntroThirdScreanActivity.class));
            }
        });


    }
}
