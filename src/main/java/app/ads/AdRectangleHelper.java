/*
 * Loads medium-rectangle ads into a caller's ViewGroup from AdMob or Facebook Audience Network,
 * following the same pattern as the banner loaders. showRectangleByType picks a network from
 * AdConfig.adNetworkMode on every call, with no frequency gate. Each loader rotates through its
 * own unit-ID list and keeps its view in a static field. Indices, counters and the fallback flag
 * are separate from AdBannerHelper's, so banners and rectangles rotate independently.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

public final class AdRectangleHelper {

    /**
     * Index into admobAdUnitIds. From 0 it cycles through 0 to 4, advancing after each load
     * starts, so the list needs five entries.
     */
    public static int adUnitIndex;
    /**
     * Same cycle over facebookAdUnitIds, advanced only once a view is added.
     */
    public static int facebookAdIndex;
    /**
     * Parity for modes 3 and 4; it starts odd.
     */
    public static int alternateCounter = 1;
    public static com.google.android.gms.ads.AdView adMobRectangle;
    public static com.facebook.ads.AdView facebookRectangle;
    public static ArrayList<String> admobAdUnitIds = new ArrayList<>();
    public static ArrayList<String> facebookAdUnitIds = new ArrayList<>();
    /** True while a loader runs as the fallback for the other network's failed load. */
    private static boolean fallbackLoad;

    /**
     * Returns true for a connected or connecting network. Otherwise it shows a toast, which also
     * happens when onAdLoaded makes the check.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = manager.getActiveNetworkInfo();

        if (activeInfo != null && activeInfo.isConnectedOrConnecting()) {
            return true;
        }

        Toast.makeText(activity, "Please check your internet connection !!", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Starts an asynchronous AdMob load of a fixed MEDIUM_RECTANGLE (300x250). The view joins
     * group only in onAdLoaded.
     */
    public static void loadAdMobRectangle(final Activity activity, final ViewGroup group) {
        // Read before any callback runs, since fallbackLoad is true only during the other loader's
        // synchronous fallback call.
        final boolean isFallback = fallbackLoad;
        if (adMobRectangle != null) {
            adMobRectangle.destroy();
        }
        adMobRectangle = new com.google.android.gms.ads.AdView(activity);
        adMobRectangle.setAdUnitId(admobAdUnitIds.get(adUnitIndex));

        adMobRectangle.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        adMobRectangle.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {

            }

            // AdMob and Facebook rectangles fall back to each other on error, once: a failed
            // fallback tries no further.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adMobRectangle = null;
                if (!isFallback) {
                    fallbackLoad = true;
                    loadFacebookRectangle(activity, group);
                    fallbackLoad = false;
                }
            }

            @Override
            public void onAdClosed() {
                adMobRectangle = null;
            }

            // Adds the view only if a network is reported, the field was not cleared by
            // onAdFailedToLoad() or onAdClosed(), and a refresh did not find the view already
            // added.
            @Override
            public void onAdLoaded() {
                if (!isNetworkAvailable(activity))
                    return;
                if (adMobRectangle == null || adMobRectangle.getParent() != null) {
                    return;
                }
                group.addView(adMobRectangle);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdImpression() {

            }
        });
        // The index advances as soon as the load starts, even if the load later fails.
        adMobRectangle.loadAd(adRequest);
        if (adUnitIndex == 4) {
            adUnitIndex = 0;
        } else {
            adUnitIndex = adUnitIndex + 1;
        }
    }


    /**
     * Mode 1 loads AdMob and mode 2 Facebook. Mode 3 alternates starting with Facebook, because
     * the counter starts at 1, and mode 4 alternates starting with AdMob. Any other mode, 5
     * included, shows nothing.
     */
    public static void showRectangleByType(Activity activity, ViewGroup group) {
        if (AdConfig.adNetworkMode == 1) {
            AdRectangleHelper.loadAdMobRectangle(activity, group);
        } else if (AdConfig.adNetworkMode == 2) {
            loadFacebookRectangle(activity, group);
        } else if (AdConfig.adNetworkMode == 3) {
            if (alternateCounter % 2 == 0) {
                AdRectangleHelper.loadAdMobRectangle(activity, group);
            } else {
                AdRectangleHelper.loadFacebookRectangle(activity, group);
            }
            alternateCounter++;
        } else if (AdConfig.adNetworkMode == 4) {
            if (alternateCounter % 2 == 0) {
                loadFacebookRectangle(activity, group);
            } else {
                AdRectangleHelper.loadAdMobRectangle(activity, group);
            }
            alternateCounter++;
        }
    }

    /**
     * Builds a Facebook rectangle with height RECTANGLE_HEIGHT_250, starts its load and adds it to
     * group before it has loaded.
     */
    public static void loadFacebookRectangle(final Activity activity, final ViewGroup group) {
        final boolean isFallback = fallbackLoad;
        facebookRectangle = new AdView(activity, facebookAdUnitIds.get(facebookAdIndex), AdSize.RECTANGLE_HEIGHT_250);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                facebookRectangle = null;
                if (!isFallback) {
                    fallbackLoad = true;
                    loadAdMobRectangle(activity, group);
                    fallbackLoad = false;
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Drops the reference after an impression; the view stays in group.
                facebookRectangle = null;
            }
        };
        // With no network, nothing is loaded or added and the index stays, after a toast is shown.
        if (!isNetworkAvailable(activity))
            return;
        facebookRectangle.loadAd(facebookRectangle.buildLoadAdConfig().withAdListener(adListener).build());
        // Null when onError or onLoggingImpression has already cleared the field; then nothing is
        // added.
        if (facebookRectangle == null)
            return;
        group.addView(facebookRectangle);
        if (facebookAdIndex == 4) {
            facebookAdIndex = 0;
        } else {
            facebookAdIndex = facebookAdIndex + 1;
        }
    }

}
