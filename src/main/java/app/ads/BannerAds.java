/*
 * Places a banner into a caller's ViewGroup: an AdMob adaptive banner, a Facebook Audience Network
 * banner, or a local promo image. showBanner is the entry point. It counts calls separately for
 * organic and non-organic users, using the is_organic preference. On every interval-th call it
 * picks the loader by AdConfig.adMode. Each network loader turns to the other when its load fails,
 * and the static fallbackLoad flag, which each loader reads when it starts, stops that hand-off
 * after one round. All state is static and shared across screens, and the unit-ID indices rotate
 * through five slots.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.bridenia.calculator.cashcalculator.emicalc.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.Random;

public final class BannerAds {
    /**
     * adaptiveIndex and standardIndex pick the next unit ID from their lists and wrap from 4 back
     * to 0, so each list needs at least five entries. alternateCounter starts at 1, so adMode 3
     * begins with a standard banner and adMode 4 with an adaptive one.
     */
    public static int adaptiveIndex = 0,
            standardIndex = 0,
            alternateCounter = 1;

    /**
     * The current adaptive view. Each adaptive load replaces it and destroys the old one, and it
     * is set to null when its load fails or its ad closes.
     */
    public static com.google.android.gms.ads.AdView adaptiveBanner = null;
    /**
     * Read by position with adaptiveIndex, so it must be filled before the first load: get(0) on
     * an empty list throws IndexOutOfBoundsException.
     */
    public static ArrayList<String> adaptiveAdUnitIds = new ArrayList<>();
    public static ArrayList<String> standardAdUnitIds = new ArrayList<>();

    /**
     * Set to a new view on each standard load, and set to null on error or once an impression is
     * logged; the view itself stays in the group after that.
     */
    public static AdView standardBanner = null;

    /**
     * Call counters for showBanner, one per user group. They start at 1, so with an interval of 3
     * the banner is placed on the 3rd, 6th and 9th call of that group.
     */
    public static int organicCounter = 1, nonOrganicCounter = 1;

    /** True while a loader runs as the fallback for the other one's failed load. */
    private static boolean fallbackLoad;

    /**
     * Inflates the promo layout, adds it to the placeholder, shows one of four images at random,
     * and makes both the layout and its button open AdConfig.chromeUrl. Needs no network check and
     * no ad SDK.
     */
    public static void addPromoBanner(Context context, ViewGroup adPlaceholder) {
        // Inflated with attachToRoot false, so the explicit addView below attaches it exactly
        // once.
        LinearLayout adLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.atmebanner_dialogue, adPlaceholder, false);

        adPlaceholder.addView(adLayout);

        ImageView promoBanner = adLayout.findViewById(R.id.media_view);
        LinearLayout ll_atmeclick = adLayout.findViewById(R.id.ll_atmeclick);
        Button btn_playnow = adLayout.findViewById(R.id.btn_playnow);

        // nextInt(4) yields 0 to 3, one index per entry of imageArray; adding an image means
        // raising this bound too.
        Random random = new Random();
        int index = random.nextInt(4);
        int[] imageArray = {R.drawable.atmebanner, R.drawable.atmebanner3, R.drawable.atmebanner1,
                R.drawable.atmebanner2};
        promoBanner.setImageResource(imageArray[index]);
        btn_playnow.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Any failure to open the link is only logged, so the banner stays in place and
                // the tap does nothing further.
                try {
                    // Without Chrome, the link opens in any browser.
                    InterstitialAds.openChromeUrl(context, AdConfig.chromeUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ll_atmeclick.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                try {
                    InterstitialAds.openChromeUrl(context, AdConfig.chromeUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Reports whether the active network is connected or connecting. When it is not, it also shows
     * a short toast, so every offline check made through this method is visible to the user.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            Toast.makeText(context, "Please check your internet connection !!", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Creates a new AdMob adaptive banner for the next unit ID and starts its load; the view is
     * added to group only later, in onAdLoaded. Organic users and bannerStyle 1 get a size from
     * the full screen width, while bannerStyle 2 and 3 get a collapsible banner sized to the
     * container. For any other bannerStyle, a non-organic call creates the view but neither loads
     * it nor advances adaptiveIndex.
     */
    public static void loadAdaptiveBanner(Activity activity, ViewGroup group) {
        // Read now because the listeners run after the caller has set fallbackLoad back to false;
        // a load started as a fallback must still know it is one when it fails later.
        final boolean isFallback = fallbackLoad;
        // Destroys the previous view before the field is pointed at the new one.
        if (adaptiveBanner != null) {
            adaptiveBanner.destroy();
        }

        adaptiveBanner = new com.google.android.gms.ads.AdView(activity);

        // Throws IndexOutOfBoundsException if the list holds fewer than adaptiveIndex + 1 IDs.
        adaptiveBanner.setAdUnitId(adaptiveAdUnitIds.get(adaptiveIndex));

        SharedPreferences sharedPreferences = activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        sharedPreferences.edit();

        // Get the value of "is_organic" or retrieve it if not available
        boolean isOrganic = sharedPreferences.getBoolean("is_organic", false);
        // Organic users never read bannerStyle; they always get the full-width request with no
        // extras.
        if (isOrganic) {
            com.google.android.gms.ads.AdSize adSize = getAdaptiveSize(activity);
            adaptiveBanner.setAdSize(adSize);

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);

            // The listener closes over isFallback, activity and group. Group receives the view
            // only if it loads while online and is still this class's current, unattached banner.
            adaptiveBanner.setAdListener(new com.google.android.gms.ads.AdListener() {

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing the field first keeps onAdLoaded() from adding this view. A failed
                    // fallback tries no further, so two failing networks stop after one round.
                    adaptiveBanner = null;
                    if (!isFallback) {
                        // Set only for this synchronous call, so the standard loader records
                        // itself as a fallback and skips its own fallback on error.
                        fallbackLoad = true;
                        loadStandardBanner(activity, group);
                        fallbackLoad = false;
                    }
                }

                @Override
                public void onAdLoaded() {
                    // Only add the ad view while a network connection is available.
                    if (isNetworkAvailable(activity)) {

                        // onAdFailedToLoad() and onAdClosed() set the field to null, and a refresh
                        // finds the view already added; in both cases nothing is added.
                        if (adaptiveBanner == null || adaptiveBanner.getParent() != null)
                            return;
                        group.addView(adaptiveBanner);
                    } else {
                        return;
                    }
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                    adaptiveBanner = null;
                }

                @Override
                public void onAdImpression() {
                }
            });

            // The load result arrives later in the listener; only the index moves now.
            adaptiveBanner.loadAd(adRequest);
            // Advances after starting the load, whatever its outcome: with five IDs the sequence
            // runs 0, 1, 2, 3, 4, 0.
            if (adaptiveIndex == 4) {
                adaptiveIndex = 0;
            } else {
                adaptiveIndex++;
            }

        } else {

            // bannerStyle 1 builds the same request as the organic path; styles 2 and 3 differ
            // only in size and extras.
            if (AdConfig.bannerStyle == 1) {
                com.google.android.gms.ads.AdSize adSize = getAdaptiveSize(activity);
                adaptiveBanner.setAdSize(adSize);

                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);

                // Same listener behaviour as the organic path, including the one-round fallback to
                // a standard banner.
                adaptiveBanner.setAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adaptiveBanner = null;
                        if (!isFallback) {
                            fallbackLoad = true;
                            loadStandardBanner(activity, group);
                            fallbackLoad = false;
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // Only add the ad view while a network connection is available.
                        if (isNetworkAvailable(activity)) {

                            if (adaptiveBanner == null || adaptiveBanner.getParent() != null)
                                return;
                            group.addView(adaptiveBanner);
                        } else {
                            return;
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClosed() {
                        adaptiveBanner = null;
                    }

                    @Override
                    public void onAdImpression() {
                    }
                });

                adaptiveBanner.loadAd(adRequest);
                if (adaptiveIndex == 4) {
                    adaptiveIndex = 0;
                } else {
                    adaptiveIndex++;
                }

            } else if (AdConfig.bannerStyle == 2) {
                // Sized from the container's width so the collapsible banner fits the ViewGroup it
                // goes into.
                com.google.android.gms.ads.AdSize adSize = getAdaptiveSizeForView(activity, group);

                adaptiveBanner.setAdSize(adSize);

                Bundle extras = new Bundle();
                // Network extra that asks AdMob for a collapsible banner anchored at the bottom.
                extras.putString("collapsible", "bottom");

                // Create an ad request.
                AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(builder);

                adaptiveBanner.setAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adaptiveBanner = null;
                        if (!isFallback) {
                            fallbackLoad = true;
                            loadStandardBanner(activity, group);
                            fallbackLoad = false;
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // Only add the ad view while a network connection is available.
                        if (isNetworkAvailable(activity)) {

                            if (adaptiveBanner == null || adaptiveBanner.getParent() != null)
                                return;
                            group.addView(adaptiveBanner);
                        } else {
                            return;
                        }

                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClosed() {
                        adaptiveBanner = null;
                    }

                    @Override
                    public void onAdImpression() {
                    }
                });

                adaptiveBanner.loadAd(adRequest);

                if (adaptiveIndex == 4) {
                    adaptiveIndex = 0;
                } else {
                    adaptiveIndex++;
                }

            } else if (AdConfig.bannerStyle == 3) {

                // Builds the same collapsible request as bannerStyle 2.
                com.google.android.gms.ads.AdSize adSize = getAdaptiveSizeForView(activity, group);
                adaptiveBanner.setAdSize(adSize);

                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");

                // Create an ad request.
                AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(builder);

                adaptiveBanner.setAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adaptiveBanner = null;
                        if (!isFallback) {
                            fallbackLoad = true;
                            loadStandardBanner(activity, group);
                            fallbackLoad = false;
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // Only add the ad view while a network connection is available.
                        if (isNetworkAvailable(activity)) {

                            if (adaptiveBanner == null || adaptiveBanner.getParent() != null)
                                return;
                            group.addView(adaptiveBanner);
                        } else {
                            return;
                        }

                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClosed() {
                        adaptiveBanner = null;
                    }

                    @Override
                    public void onAdImpression() {
                    }
                });

                adaptiveBanner.loadAd(adRequest);

                if (adaptiveIndex == 4) {
                    adaptiveIndex = 0;
                } else {
                    adaptiveIndex++;
                }
            }
        }
    }

    /**
     * Entry point for banners. Reads is_organic, where a missing value counts as non-organic, then
     * counts this call for that group. A banner is placed only when the count is a multiple of the
     * group's interval, and adMode picks it: 1 adaptive, 2 standard, 3 and 4 alternating, 5 promo.
     * Other adMode values place nothing but still count the call.
     */
    public static void showBanner(Activity activity, ViewGroup group) {

        SharedPreferences sharedPreferences = activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        boolean isOrganic = sharedPreferences.getBoolean("is_organic", false);

        if (isOrganic) {
            // A zero interval throws ArithmeticException. Example with interval 2: counter 1
            // places nothing, counter 2 places a banner, and counter 3 places nothing.
            if (organicCounter % AdConfig.organicBannerInterval == 0) {
                if (AdConfig.adMode == 1) {

                    loadAdaptiveBanner(activity, group);

                } else if (AdConfig.adMode == 2) {

                    loadStandardBanner(activity, group);

                } else if (AdConfig.adMode == 3) {

                    // alternateCounter is shared by adModes 3 and 4 and by both user groups, and
                    // it rises only when a banner is placed.
                    if (alternateCounter % 2 == 0) {

                        loadAdaptiveBanner(activity, group);

                    } else {

                        loadStandardBanner(activity, group);

                    }

                    // Increment the counter
                    alternateCounter++;
                } else if (AdConfig.adMode == 4) {

                    if (alternateCounter % 2 == 0) {

                        loadStandardBanner(activity, group);

                    } else {

                        loadAdaptiveBanner(activity, group);

                    }

                    // Increment the counter
                    alternateCounter++;
                } else if (AdConfig.adMode == 5) {

                    addPromoBanner(activity, group);
                }
            }
            // Counted whether or not a banner was placed, so the interval spaces calls, not
            // successful loads.
            organicCounter++;

        } else {

            // Non-organic calls follow the same rules with their own counter and interval, while
            // alternateCounter is shared with the organic branch.
            if (nonOrganicCounter % AdConfig.nonOrganicBannerInterval == 0) {
                if (AdConfig.adMode == 1) {

                    loadAdaptiveBanner(activity, group);

                } else if (AdConfig.adMode == 2) {

                    loadStandardBanner(activity, group);

                } else if (AdConfig.adMode == 3) {

                    if (alternateCounter % 2 == 0) {

                        loadAdaptiveBanner(activity, group);

                    } else {

                        loadStandardBanner(activity, group);

                    }

                    // Increment the counter
                    alternateCounter++;
                } else if (AdConfig.adMode == 4) {

                    if (alternateCounter % 2 == 0) {

                        loadStandardBanner(activity, group);

                    } else {

                        loadAdaptiveBanner(activity, group);

                    }

                    // Increment the counter
                    alternateCounter++;
                } else if (AdConfig.adMode == 5) {

                    addPromoBanner(activity, group);
                }

            }
            nonOrganicCounter++;
        }

    }

    /**
     * Creates a Facebook 50-dp banner for the next placement ID, starts its load, and adds the
     * view to group right after. Unlike the adaptive loader, it does not wait for a load callback
     * before adding. Offline, it returns after creating the view, and neither adds it nor advances
     * standardIndex.
     */
    public static void loadStandardBanner(Activity activity, ViewGroup group) {
        // Read at call time for the same reason as in loadAdaptiveBanner.
        final boolean isFallback = fallbackLoad;

        // Assigned before the network check, so an offline call still replaces the previous
        // reference.
        standardBanner =
                new AdView(
                        activity, // Context
                        standardAdUnitIds.get(standardIndex), // Placement ID
                        AdSize.BANNER_HEIGHT_50);

        if (isNetworkAvailable(activity)) {

        } else {
            return;
        }

        // Only onError and onLoggingImpression act here; a successful load needs no step, since
        // the view is added right after loadAd.
        AdListener standardBannerListener =
                new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {

                        standardBanner = null;
                        // Falls back to an adaptive banner on error, unless this load is itself
                        // the adaptive banner's fallback.
                        if (!isFallback) {
                            fallbackLoad = true;
                            loadAdaptiveBanner(activity, group);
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
                        // Drops the reference after the first logged impression; the view stays in
                        // the group.
                        standardBanner = null;
                    }
                };

        // Build the ad with the provided configuration
        standardBanner.loadAd(standardBanner.buildLoadAdConfig().withAdListener(standardBannerListener).build());


        // Null here only if a listener cleared the field before loadAd returned; then nothing is
        // added and the index stays.
        if (standardBanner == null) {
            return;
        }

        group.addView(standardBanner);
        // Advances only after the view is added, with the same 0 to 4 wrap as adaptiveIndex.
        if (standardIndex == 4) {
            standardIndex = 0;
        } else {
            standardIndex++;
        }

    }

    /**
     * Converts the screen width to density-independent pixels and asks for an anchored adaptive
     * size in the current orientation. Example: 1080 px at density 2.75 gives 392 dp, because the
     * int cast drops the fraction.
     */
    public static com.google.android.gms.ads.AdSize getAdaptiveSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        int adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Like getAdaptiveSize, but uses the container's width once it has been laid out. Example: a
     * 720 px container at density 2.0 gives 360 dp; before layout, getWidth() is 0 and the screen
     * width is used instead.
     */
    public static com.google.android.gms.ads.AdSize getAdaptiveSizeForView(Activity activity, ViewGroup adContainerView) {

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Step 2 - Determine the adWidth for the current ViewGroup by setting the
        // ViewGroup's width
        float adWidthViewGroup = adContainerView.getWidth();

        // Step 3 - If a layout has not happened yet, AdContainerView width would be 0
        if (adWidthViewGroup == 0) {
            // Use the Android DisplayMetrics to determine the width.
            adWidthViewGroup = widthPixels;
        }

        // Step 4 - Adjust the adWidth appropriately
        int adWidth = (int) (adWidthViewGroup / density);

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

    }

}
