// Stand-in for AdMob's internal logger (obfuscated c5.k_2): h() warns, e() logs an error.
package c5;

import android.util.Log;

public final class k_2 {
    private k_2() {
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
