/*
 * Full-screen callback for a shown AdMob interstitial: it keeps the same ad from being shown
 * twice, and it preloads the next ad once the user dismisses this one.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Every callback except onAdClicked() clears InterstitialAds.loadedAd, so showInterstitial will
 * not reuse that ad.
 */
public final class AdCloseCallback extends FullScreenContentCallback {
    /**
     * Kept only to reach the activity of the load that produced the ad.
     */
    public final InterstitialAds.InterstitialLoadCallback callback;

    public AdCloseCallback(InterstitialAds.InterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        InterstitialAds.loadedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAds.loadedAd = null;

        // Preloads the next AdMob interstitial so that a later showInterstitial can show it at
        // once.
        InterstitialAds.loadAdmobInterstitial(callback.activity);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        InterstitialAds.loadedAd = null;
    }
}
