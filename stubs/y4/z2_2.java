// Stand-in for AdMob's ad loader service (obfuscated y4.z2_2). A new one has no ad unit id and no
// listeners, so its loads tell no one; y4.h0_2 fills one in. A load answers later on the main
// looper: the native ad listener gets a native ad for a non-empty ad unit id, the ad listener an
// error for an empty one.
package y4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class z2_2 {
    Context context;
    String adUnitId;
    f6.s10 nativeAdListener;
    n3_2 adListener;

    void load(com.google.android.gms.ads.AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.listener.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(1, "Invalid request: empty ad unit id"));
                }
            } else if (nativeAdListener != null) {
                nativeAdListener.listener.a(new h5.b_2(context));
            }
        });
    }
}
