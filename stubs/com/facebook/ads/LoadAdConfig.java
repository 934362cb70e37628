// Part of the Facebook Audience Network stand-in: the load config of a banner, interstitial or
// native ad, built as buildLoadAdConfig().withAdListener(listener).build().
package com.facebook.ads;

public final class LoadAdConfig<L extends AdListener> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }
}
