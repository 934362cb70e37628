// Stand-in for AdMob's NativeAd, a plain view; OnNativeAdLoadedListener is the listener told when
// one has loaded.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class NativeAd extends View {
    public NativeAd(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (100 * context.getResources().getDisplayMetrics().density));
    }

    /** As tall as its ad, as wide as its container allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
