// Stand-in for AdMob's InterstitialAd (obfuscated d5.a_2). b(...) loads: the callback hears later
// on the main looper, m(ad) for a non-empty ad unit id, j(error) for an empty one. e(activity)
// shows it: the callback's n() (shown) runs at once and l() (dismissed) later on the main looper.
package d5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public final String adUnitId;
    private f2.h_2 callback;

    protected a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.j(new com.google.android.gms.ads.LoadAdError(1, "Invalid request: empty ad unit id"));
            } else {
                loadCallback.m(new a_2(adUnitId));
            }
        });
    }

    public void c(f2.h_2 fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    public void e(Activity activity) {
        final f2.h_2 shown = callback;
        if (shown == null) {
            return;
        }
        shown.n();
        new Handler(Looper.getMainLooper()).post(shown::l);
    }
}
