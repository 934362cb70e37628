/*
 * First of four intro screens. On creation it shows an interstitial and the ads that AdConfig
 * selects, and sets the tag text from RemoteConfigValues. Its next button opens
 * IntroSecondScreanActivity. The static counters SplashActivity.adCounter and
 * AdConfig.bannerCounter are shared with the other screens, so which ads appear here depends on
 * screens visited earlier.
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

public class IntroFirstScreanActivity extends AppCompatActivity {



    /**
     * Back skips ads for organic users; the is_organic flag is read from my_prefs and defaults to
     * false. For other users with backAdType 1, an interstitial shows when adCounter is a multiple
     * of backAdFrequency, checked before the increment. With a frequency of 2, presses at counts
     * 0, 2 and 4 show one.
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
        setContentView(R.layout.activity_intro_first_screan);
        InterstitialAds.showAdByType(this);

        // With bannerType 1, banner_container1 gets a banner and banner_container gets the
        // bannerStrategy choice. With 2, only fbbanner_container1 is filled. Any other value shows
        // no banner.
        if (AdConfig.bannerType==1){
            BannerAds.showBanner(this, findViewById(R.id.banner_container1));
            if (AdConfig.bannerStrategy==1){
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            }else if (AdConfig.bannerStrategy==2){
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            }
            else if (AdConfig.bannerStrategy==3){
                // Strategy 3 alternates on the shared bannerCounter: an even count gives a
                // rectangle and an odd count a native ad. The increment below hands the other kind
                // to the next screen that reaches this point.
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

        TextView next = findViewById(R.id.next);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so it stays on the back stack, and back from the
                // second intro screen returns here.
                startActivity(new Intent(IntroFirstScreanActivity.this, IntroSecondScreanActivity.class));
            }
        });

    }
}
