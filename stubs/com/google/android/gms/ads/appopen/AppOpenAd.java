// Stand-in for AdMob's AppOpenAd and its load callback (AppOpenAd.AppOpenAdLoadCallback). It loads
// and shows as the interstitial stand-in does: load(...) answers later on the main looper,
// onAdLoaded(ad) for a non-empty ad unit id, onAdFailedToLoad(error) for an empty one;
// show(activity) shows it, running the callback's onAdShowedFullScreenContent() at once and
// onAdDismissedFullScreenContent() later on the main looper.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AppOpenAd extends InterstitialAd {

    AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: empty ad unit id"));
            } else {
                loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }
    }
}
