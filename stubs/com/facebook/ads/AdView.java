// Stand-in for Facebook Audience Network's AdView, a plain view of the size's height. loadAd
// answers later on the main looper: onAdLoaded for a non-empty placement id, onError for an empty
// one.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    /** As tall as its ad, as wide as its container allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        LoadAds.answer(this, placementId, config.listener, () -> { });
    }
}
