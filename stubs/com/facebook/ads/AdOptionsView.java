// Stand-in for Facebook Audience Network's AdOptionsView, the plain view of a native ad's
// ad-choices icon.
package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd nativeAd, ViewGroup nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }
}
