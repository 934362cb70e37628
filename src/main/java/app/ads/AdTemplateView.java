package app.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Frame in the native ad template (ads_am_activity_native_ads_temp) that shows one loaded AdMob
 * native ad, replacing the one it showed before.
 */
public final class AdTemplateView extends FrameLayout {

    public AdTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(AdTemplateStyle styles) {
    }

    /** The ad takes its own height, so a dialog that holds it keeps room for its other views. */
    public void setNativeAd(NativeAd nativeAd) {
        removeAllViews();
        addView(nativeAd, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
