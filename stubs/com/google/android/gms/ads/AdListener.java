// Stand-in for AdMob's AdListener: onAdClicked(), onAdFailedToLoad(error), onAdClosed(),
// onAdLoaded(), onAdOpened(), onAdImpression(). Each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }
}
