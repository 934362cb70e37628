// Stand-in for AdMob's AppOpenAd (obfuscated t4.a_2) and its load callback (a_2.a_3). It loads and
// shows as the interstitial stand-in does: b(...) answers later on the main looper, m(ad) for a
// non-empty ad unit id, j(error) for an empty one; d(activity) shows it, running the callback's n()
// (shown) at once and l() (dismissed) later on the main looper.
package t4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 extends d5.a_2 {

    a_2(String adUnitId) {
        super(adUnitId);
    }

    public static void b(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.j(new com.google.android.gms.ads.LoadAdError(1, "Invalid request: empty ad unit id"));
            } else {
                loadCallback.m(new a_2(adUnitId));
            }
        });
    }

    public void d(Activity activity) {
        e(activity);
    }

    public abstract static class a_3 {
        public void j(com.google.android.gms.ads.LoadAdError loadAdError) {
        }

        public void m(Object appOpenAd) {
        }
    }
}
