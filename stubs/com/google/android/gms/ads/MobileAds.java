// Stand-in for AdMob's MobileAds: initialize() reports completion later on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener callback) {
        new Handler(Looper.getMainLooper()).post(callback::onInitializationComplete);
    }
}
