// Stand-in for AdMob's native ad listener wrapper: carries a NativeAd.OnNativeAdLoadedListener to
// the loader.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListenerWrapper {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
