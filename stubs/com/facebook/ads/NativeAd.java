// Stand-in for Facebook Audience Network's NativeAd. loadAd answers later on the main looper:
// onAdLoaded for a non-empty placement id, onError for an empty one. A loaded ad's advertiser name
// is its placement id; it has no body, social context or call to action. Views registered for
// interaction report clicks to the listener until unregisterView().
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;
    private final List<View> clickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        listener = config.listener;
        LoadAds.answer(this, placementId, listener, () -> loaded = true);
    }

    public String getAdvertiserName() {
        return loaded ? placementId : null;
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView,
                                           List<View> views) {
        unregisterView();
        for (View clickable : views) {
            clickable.setOnClickListener(v -> listener.onAdClicked(this));
            clickableViews.add(clickable);
        }
    }

    public void unregisterView() {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
