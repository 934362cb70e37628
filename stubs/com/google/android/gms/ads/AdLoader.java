// Stand-in for AdMob's AdLoader: loadAd(request) hands the request to the loader built by
// y4.h0_2.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {
    private final y4.y2_2 loader;

    public AdLoader(Context context, y4.y2_2 loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        loader.load(request);
    }
}
