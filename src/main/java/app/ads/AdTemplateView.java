package app.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame in the native ad template (ads_am_activity_native_ads_temp) that shows one loaded AdMob
 * native ad, replacing the one it showed before.
 */
public final class AdTemplateView extends FrameLayout {
    private AdTemplateStyle styles;
    private h5.b_2 nativeAd;

    public AdTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(AdTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(h5.b_2 nativeAd) {
        this.nativeAd = nativeAd;
        removeAllViews();
        addView(nativeAd);
    }
}
