// Stand-in for AdMob's InterstitialAdLoadCallback: onAdFailedToLoad(error) when the load fails,
// onAdLoaded(ad) with the loaded InterstitialAd.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
