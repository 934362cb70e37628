// Stand-in for AdMob's AppOpenAd (obfuscated t4.a_2) and its load callback (a_2.a_3). b(...)
// loads: the callback hears later on the main looper, m(ad) for a non-empty ad unit id, j(error)
// for an empty one. d(activity) shows it: the callback's n() (shown) runs at once and l()
// (dismissed) later on the main looper.
package t4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public final String adUnitId;
    private f2.h_2 callback;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, r4.f_2 request, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.j(new r4.k_2(1, "Invalid request: empty ad unit id"));
            } else {
                loadCallback.m(new a_2(adUnitId));
            }
        });
    }

    public void c(f2.h_2 fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    public void d(Activity activity) {
        final f2.h_2 shown = callback;
        if (shown == null) {
            return;
        }
        shown.n();
        new Handler(Looper.getMainLooper()).post(shown::l);
    }

    public abstract static class a_3 {
        public void j(r4.k_2 loadAdError) {
        }

        public void m(Object appOpenAd) {
        }
    }
}
