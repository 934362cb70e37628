// Stand-in for AdMob's internal logger: warn() warns, error() logs an error.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
