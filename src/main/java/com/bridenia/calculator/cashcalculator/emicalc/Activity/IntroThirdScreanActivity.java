/*
 * Third of the four intro screens. On creation it shows an interstitial, fills the ad slots that
 * AdConfig picks, and sets the tag text. Its letsgo button opens IntroFourthScreanActivity. The
 * static counters it reads and advances are also used by the other screens, so its ads depend on
 * what was shown before.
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

public class IntroThirdScreanActivity extends AppCompatActivity {


    /**
     * Organic users, read as is_organic from my_prefs with a false default, return without an ad.
     * Otherwise backAdType 1 shows an interstitial when adCounter divides evenly by
     * backAdFrequency, tested before adCounter++. With a frequency of 4, counts 0 and 4 show one,
     * and counts 1 to 3 do not.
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
        setContentView(R.layout.activity_intro_third_screan);
        InterstitialAds.showAdByType(this);

        // With bannerType 1, banner_container1 gets a banner and banner_container gets the
        // strategy choice. With 2, only fbbanner_container1 gets a banner. Other values show none.
        if (AdConfig.bannerType==1){
            BannerAds.showBanner(this, findViewById(R.id.banner_container1));
            if (AdConfig.bannerStrategy==1){
                AdRectangleHelper.showRectangleByType(this, findViewById(R.id.banner_container));
            }else if (AdConfig.bannerStrategy==2){
                NativeAdHelper.showNativeAd(this, findViewById(R.id.banner_container));
            }
            else if (AdConfig.bannerStrategy==3){
                // Strategy 3 picks by the parity of the shared bannerCounter, even for a rectangle
                // and odd for native, then increments it so the next screen gets the other kind.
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

        TextView letsgo = findViewById(R.id.letsgo);
        letsgo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is kept on the back stack, so back from the fourth intro screen
                // lands here.
                startActivity(new Intent(IntroThirdScreanActivity.this, IntroFourthScreanActivity.class));
            }
        });


    }
}
