// Stand-in for AdMob's AdLoader: loadAd(request) hands the request to the loader built by
// RemoteAdLoaderBuilder.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.RemoteAdLoader;

public class AdLoader {
    private final RemoteAdLoader loader;

    public AdLoader(Context context, RemoteAdLoader loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        loader.load(request);
    }
}
