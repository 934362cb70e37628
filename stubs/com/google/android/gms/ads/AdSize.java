// Stand-in for AdMob's AdSize: a width and height in dp. MEDIUM_RECTANGLE is the 300x250 medium
// rectangle; getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width) is the anchored
// adaptive size for a width.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }
}
