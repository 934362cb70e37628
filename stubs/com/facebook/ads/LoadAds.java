// Part of the Facebook Audience Network stand-in (no counterpart of its own): answers a load
// later on the main looper, onAdLoaded for a non-empty placement id and onError for an empty one.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class LoadAds {
    private LoadAds() {
    }

    static void answer(Ad ad, String placementId, AdListener listener, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError(1001, "No fill: empty placement id"));
            } else {
                onLoaded.run();
                listener.onAdLoaded(ad);
            }
        });
    }
}
