// Stand-in for AdMob's ad loader service. A new one has no ad unit id and no listeners, so its
// loads tell no one; RemoteAdLoaderBuilder fills one in. A load answers later on the main looper:
// the native ad listener gets a native ad for a non-empty ad unit id, the ad listener an error for
// an empty one.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoaderService {
    Context context;
    String adUnitId;
    NativeAdListenerWrapper nativeAdListener;
    AdListenerWrapper adListener;

    void load(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.listener.onAdFailedToLoad(new LoadAdError(1, "Invalid request: empty ad unit id"));
                }
            } else if (nativeAdListener != null) {
                nativeAdListener.listener.onNativeAdLoaded(new NativeAd(context));
            }
        });
    }
}
