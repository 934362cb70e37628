/*
 * Last of the four intro screens. On creation it shows an interstitial, fills the ad slots chosen
 * by AdConfig, and sets the tag text. Its letstart button opens StartActivity. The back handler
 * and the banner alternation read and advance static counters shared with the other screens, so
 * the ads shown depend on earlier navigation.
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

public class IntroFourthScreanActivity extends AppCompatActivity {


    /**
     * Organic users, read as is_organic from my_prefs with false as the default, get a plain back.
     * Otherwise backAdType 1 shows an interstitial when adCounter is a multiple of
     * backAdFrequency, checked before the increment, which must not divide by zero. With a
     * frequency of 5, only counts 0, 5, 10 and so on show one.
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
        setContentView(R.layout.activity_intro_fourth_screan);
        InterstitialAds.showAdByType(this);

        // With bannerType 1, banner_container1 gets a banner and banner_container gets the
        // bannerStrategy choice. bannerType 2 fills only fbbanner_container1, and other values
        // leave both empty.
        if (AdConfig.bannerType==1){
            BannerAds.showBanner(this, findViewById(R.id.banner_container1));
            if (AdConfig.bannerStrategy==1){
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            }else if (AdConfig.bannerStrategy==2){
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            }
            else if (AdConfig.bannerStrategy==3){
                // Strategy 3 flips on the shared bannerCounter, rectangle on even and native on
                // odd. If the previous intro screen drew a rectangle at count 2, this one draws a
                // native ad at count 3.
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

        TextView letstart = findViewById(R.id.letstart);
        letstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StartActivity opens on top without finishing this screen, so the intro stays
                // beneath it on the back stack.
                startActivity(new Intent(IntroFourthScreanActivity.this, StartActivity.class));
            }
        });


    }
}
