// Stand-in for AdMob's ad listener wrapper: carries an AdListener to the loader.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;

public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
