// Stand-in for Facebook Audience Network's NativeAdView: render() gives a loaded native ad as a
// plain view showing its advertiser name.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class NativeAdView {
    private NativeAdView() {
    }

    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        if (nativeAd != null) {
            view.setText(nativeAd.getAdvertiserName());
        }
        return view;
    }
}
