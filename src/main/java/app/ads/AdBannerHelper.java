/*
 * Places banner ads into a caller's ViewGroup from AdMob, from Facebook Audience Network or from a
 * bundled promotional layout. showBannerByFrequency counts its calls, keeping one count while the
 * is_organic preference in my_prefs is true and another while it is not, and on each AdConfig
 * interval picks a source by AdConfig.adNetworkMode. Each network loader takes a unit ID from a
 * static list at a rotating index and keeps its view in a static field. On a load error, a loader
 * calls the other network's loader once, using the fallbackLoad flag. All counters, indices and
 * views are static, so every caller in the process shares them.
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

public final class AdBannerHelper {

    /**
     * Index into admobAdUnitIds for the next AdMob load. It advances after each loadAd call, and
     * from 0 it runs 0, 1, 2, 3, 4, 0, so the list needs at least five entries or get() throws
     * IndexOutOfBoundsException.
     */
    public static int adUnitIndex;
    /**
     * Same 0 to 4 rotation over facebookAdUnitIds, but it advances only after a Facebook view has
     * been added to the group.
     */
    public static int facebookAdIndex;
    /**
     * Parity counter for modes 3 and 4, shared by the organic and non-organic paths. Because it
     * starts at 1, the first alternating call takes the odd branch.
     */
    public static int alternateCounter = 1;
    /**
     * The current AdMob banner. Every loadAdMobBanner call replaces it, and a load failure or
     * onAdClosed sets it to null.
     */
    public static com.google.android.gms.ads.AdView adMobBanner;
    /**
     * The current Facebook banner. Setting it to null on error or impression drops only this
     * reference; the view already added stays in its group.
     */
    public static com.facebook.ads.AdView facebookBanner;
    /**
     * Loaders index these lists without a size check, so they must be filled before the first
     * load.
     */
    public static ArrayList<String> admobAdUnitIds = new ArrayList<>();
    public static ArrayList<String> facebookAdUnitIds = new ArrayList<>();
    /**
     * Counts showBannerByFrequency calls while is_organic is true. A banner loads when the count
     * is a multiple of AdConfig.organicBannerInterval.
     */
    public static int organicCounter = 1;
    /**
     * Same count for calls made while is_organic is false, tested against
     * AdConfig.nonOrganicBannerInterval.
     */
    public static int nonOrganicCounter = 1;
    /** True while a loader runs as the fallback for the other network's failed load. */
    private static boolean fallbackLoad;

    /**
     * Returns true when the active network is connected or connecting. Otherwise it shows a short
     * toast as a side effect, so each failing check, including those made inside ad callbacks,
     * pops a message.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        }

        Toast.makeText(context, "Please check your internet connection !!", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Creates a fresh AdMob banner for the current unit ID and starts an asynchronous load. The
     * view is added to group later, in onAdLoaded, not here. Its size and request extras depend on
     * the is_organic preference and AdConfig.bannerStyle.
     */
    public static void loadAdMobBanner(final Activity activity, final ViewGroup group) {
        // Captured now because fallbackLoad is true only during the other loader's synchronous
        // fallback call. The listeners run later, after the flag has been reset.
        final boolean isFallback = fallbackLoad;
        if (adMobBanner != null) {
            adMobBanner.destroy();
        }
        adMobBanner = new com.google.android.gms.ads.AdView(activity);
        adMobBanner.setAdUnitId(admobAdUnitIds.get(adUnitIndex));

        SharedPreferences preferences = activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        preferences.edit();
        // The is_organic path always uses a screen-width anchored adaptive size and a plain
        // request, whatever bannerStyle holds.
        if (preferences.getBoolean("is_organic", false)) {
            com.google.android.gms.ads.AdSize adSize = getAdSize(activity);
            adMobBanner.setAdSize(adSize);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClicked() {

                }

                // On a load error this falls back to Facebook, whose onError falls back here. A
                // failed fallback tries no further, so two failing networks stop after one round.
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    adMobBanner = null;
                    if (!isFallback) {
                        fallbackLoad = true;
                        loadFacebookBanner(activity, group);
                        fallbackLoad = false;
                    }
                }

                // Clearing the field here makes a later onAdLoaded() return without adding the view.
                @Override
                public void onAdClosed() {
                    adMobBanner = null;
                }

                // The null check covers a field already cleared by onAdFailedToLoad() or
                // onAdClosed(), the parent check a refresh of a view already added. The view is
                // added only while a network is reported.
                @Override
                public void onAdLoaded() {
                    if (!isNetworkAvailable(activity))
                        return;
                    if (adMobBanner == null || adMobBanner.getParent() != null) {
                        return;
                    }
                    // The listener adds the static field rather than the view it was attached to,
                    // so it acts on whichever AdMob banner the field holds when the callback runs.
                    group.addView(adMobBanner);
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdImpression() {

                }
            });
            // The index moves on as soon as the load starts, whether or not the load succeeds, so
            // a failed or fallback load still uses up one unit ID. At 4 it returns to 0;
            // otherwise, for example, 2 becomes 3.
            adMobBanner.loadAd(adRequest);
            if (adUnitIndex == 4) {
                adUnitIndex = 0;
            } else {
                adUnitIndex = adUnitIndex + 1;
            }
        } else {
            // Style 1 sizes and requests exactly as the is_organic path does. Any bannerStyle
            // other than 1, 2 or 3 leaves the new view created with its unit ID set, but it is
            // never sized, loaded or added, and the index does not advance.
            if (AdConfig.bannerStyle == 1) {
                com.google.android.gms.ads.AdSize adSize = getAdSize(activity);
                adMobBanner.setAdSize(adSize);
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);
                adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClicked() {

                    }

                    // Same fallback, close and add rules as the is_organic listener above.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adMobBanner = null;
                        if (!isFallback) {
                            fallbackLoad = true;
                            loadFacebookBanner(activity, group);
                            fallbackLoad = false;
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        adMobBanner = null;
                    }

                    @Override
                    public void onAdLoaded() {
                        if (!isNetworkAvailable(activity))
                            return;
                        if (adMobBanner == null || adMobBanner.getParent() != null) {
                            return;
                        }
                        group.addView(adMobBanner);
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdImpression() {

                    }
                });
                adMobBanner.loadAd(adRequest);
                if (adUnitIndex == 4) {
                    adUnitIndex = 0;
                } else {
                    adUnitIndex = adUnitIndex + 1;
                }
            } else if (AdConfig.bannerStyle == 2) {
                // Styles 2 and 3 size the ad to the container width through getAdaptiveSize. They
                // also add a network extras bundle that sets collapsible to bottom.
                com.google.android.gms.ads.AdSize adSize = getAdaptiveSize(activity, group);
                adMobBanner.setAdSize(adSize);
                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");
                AdRequest.Builder builder = new AdRequest.Builder();
                builder = builder.addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(builder);
                adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adMobBanner = null;
                        if (!isFallback) {
                            fallbackLoad = true;
                            loadFacebookBanner(activity, group);
                            fallbackLoad = false;
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        adMobBanner = null;
                    }

                    @Override
                    public void onAdLoaded() {
                        if (!isNetworkAvailable(activity))
                            return;
                        if (adMobBanner == null || adMobBanner.getParent() != null) {
                            return;
                        }
                        group.addView(adMobBanner);
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdImpression() {

                    }
                });
                adMobBanner.loadAd(adRequest);
                if (adUnitIndex == 4) {
                    adUnitIndex = 0;
                } else {
                    adUnitIndex = adUnitIndex + 1;
                }
            } else if (AdConfig.bannerStyle == 3) {
                com.google.android.gms.ads.AdSize adSize = getAdaptiveSize(activity, group);
                adMobBanner.setAdSize(adSize);
                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");
                AdRequest.Builder builder = new AdRequest.Builder();
                builder = builder.addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(builder);
                adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adMobBanner = null;
                        if (!isFallback) {
                            fallbackLoad = true;
                            loadFacebookBanner(activity, group);
                            fallbackLoad = false;
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        adMobBanner = null;
                    }

                    @Override
                    public void onAdLoaded() {
                        if (!isNetworkAvailable(activity))
                            return;
                        if (adMobBanner == null || adMobBanner.getParent() != null) {
                            return;
                        }
                        group.addView(adMobBanner);
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdImpression() {

                    }
                });
                adMobBanner.loadAd(adRequest);
                if (adUnitIndex == 4) {
                    adUnitIndex = 0;
                } else {
                    adUnitIndex = adUnitIndex + 1;
                }
            }
        }
    }


    /**
     * Decides whether this call loads a banner, and from which source. The path's counter is
     * tested before it is incremented: with an interval of 3 and a counter starting at 1, calls
     * one and two show nothing, and calls three, six and so on load. An interval of 0 makes the %
     * throw ArithmeticException.
     */
    public static void showBannerByFrequency(Activity activity, ViewGroup group) {
        SharedPreferences preferences = activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        preferences.edit();

        if (preferences.getBoolean("is_organic", false)) {
            if (organicCounter % AdConfig.organicBannerInterval == 0) {
                // Mode 1 loads only AdMob, mode 2 only Facebook, and mode 5 the bundled banner.
                // Any other mode loads nothing, but the counter still advances.
                if (AdConfig.adNetworkMode == 1) {
                    AdBannerHelper.loadAdMobBanner(activity, group);
                } else if (AdConfig.adNetworkMode == 2) {
                    AdBannerHelper.loadFacebookBanner(activity, group);
                } else if (AdConfig.adNetworkMode == 3) {
                    // Mode 3 alternates starting with Facebook, since alternateCounter starts odd.
                    // Mode 4 mirrors it, starting with AdMob.
                    if (alternateCounter % 2 == 0) {
                        AdBannerHelper.loadAdMobBanner(activity, group);
                    } else {
                        loadFacebookBanner(activity, group);
                    }
                    alternateCounter++;
                } else if (AdConfig.adNetworkMode == 4) {
                    if (alternateCounter % 2 == 0) {
                        loadFacebookBanner(activity, group);
                    } else {
                        AdBannerHelper.loadAdMobBanner(activity, group);
                    }
                    alternateCounter++;
                } else if (AdConfig.adNetworkMode == 5) {
                    showAtmeBanner(activity, group);
                }
            }
            // Incremented on every call on this path, whether a banner was shown or not.
            organicCounter++;
        } else {
            // Same selection as the is_organic branch, gated by its own counter and interval.
            // alternateCounter is shared with that branch.
            if (nonOrganicCounter % AdConfig.nonOrganicBannerInterval == 0) {
                if (AdConfig.adNetworkMode == 1) {
                    AdBannerHelper.loadAdMobBanner(activity, group);
                } else if (AdConfig.adNetworkMode == 2) {
                    AdBannerHelper.loadFacebookBanner(activity, group);
                } else if (AdConfig.adNetworkMode == 3) {
                    if (alternateCounter % 2 == 0) {
                        AdBannerHelper.loadAdMobBanner(activity, group);
                    } else {
                        loadFacebookBanner(activity, group);
                    }
                    alternateCounter++;
                } else if (AdConfig.adNetworkMode == 4) {
                    if (alternateCounter % 2 == 0) {
                        loadFacebookBanner(activity, group);
                    } else {
                        AdBannerHelper.loadAdMobBanner(activity, group);
                    }
                    alternateCounter++;
                } else if (AdConfig.adNetworkMode == 5) {
                    showAtmeBanner(activity, group);
                }
            }
            nonOrganicCounter++;
        }
    }

    /**
     * Creates a Facebook banner with height BANNER_HEIGHT_50 for the current unit ID, starts its
     * load and adds it to group at once.
     */
    public static void loadFacebookBanner(final Activity activity, final ViewGroup group) {
        // Captured for the same reason as in loadAdMobBanner: the listener runs after fallbackLoad
        // has been reset.
        final boolean isFallback = fallbackLoad;
        facebookBanner = new AdView(activity, facebookAdUnitIds.get(facebookAdIndex), AdSize.BANNER_HEIGHT_50);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Falls back to AdMob, unless this load is itself AdMob's fallback.
                facebookBanner = null;
                if (!isFallback) {
                    fallbackLoad = true;
                    loadAdMobBanner(activity, group);
                    fallbackLoad = false;
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            // Setting the field to null after an impression drops the helper's reference only; the
            // view stays in group.
            @Override
            public void onLoggingImpression(Ad ad) {
                facebookBanner = null;
            }
        };
        // Checked after the view and listener are built. With no network, the view is created but
        // never loaded or added, the index does not move, and a toast is shown.
        if (!isNetworkAvailable(activity))
            return;
        facebookBanner.loadAd(facebookBanner.buildLoadAdConfig().withAdListener(adListener).build());
        // Re-reads the static field, which onError and onLoggingImpression set to null. When it is
        // null, nothing is added and the index stays.
        if (facebookBanner == null)
            return;
        // Added before the ad has loaded, whereas the AdMob path waits for onAdLoaded.
        group.addView(facebookBanner);
        if (facebookAdIndex == 4) {
            facebookAdIndex = 0;
        } else {
            facebookAdIndex = facebookAdIndex + 1;
        }
    }

    /**
     * Anchored adaptive size for the full screen width in dp. Example: widthPixels 1080 at density
     * 2.625 gives 411.43, which the int cast truncates to 411.
     */
    public static com.google.android.gms.ads.AdSize getAdSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Like getAdSize, but measured from the container, so the ad fits group rather than the
     * screen. Example: a 720 px container at density 2.0 asks for 360 dp.
     */
    public static com.google.android.gms.ads.AdSize getAdaptiveSize(Activity activity, ViewGroup group) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        int adWidth;
        float viewWidth = group.getWidth();

        // Fall back to the screen width while the container is not laid out yet
        if (viewWidth == 0) {
            int screenWidthPixels = outMetrics.widthPixels;
            adWidth = (int) (screenWidthPixels / density);
        } else {
            adWidth = (int) (viewWidth / density);
        }

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Shows a promotional banner from a bundled layout, without any ad request, network check or
     * counter. The layout is inflated with attachToRoot false so it gets group's layout params,
     * then added explicitly, so each call adds another view.
     */
    public static void showAtmeBanner(final Context context, ViewGroup group) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.atmebanner_dialogue, group, false);
        group.addView(view);
        ImageView mediaView = view.findViewById(R.id.media_view);
        LinearLayout linearContent = view.findViewById(R.id.ll_atmeclick);
        Button buttonPlayNow = view.findViewById(R.id.btn_playnow);

        Random random = new Random();
        // nextInt(4) yields 0 to 3, one index into the four drawables below, so each call picks
        // one of them with equal chance.
        int randomNumber = random.nextInt(4);

        int[] imageArray = new int[]{R.drawable.atmebanner, R.drawable.atmebanner3, R.drawable.atmebanner1, R.drawable.atmebanner2};

        mediaView.setImageResource(imageArray[randomNumber]);

        // The button and the whole content area both open AdConfig.promoUrl. Any exception from
        // opening it is printed and swallowed, so a failed open is only logged.
        buttonPlayNow.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                try {
                    InterstitialAds.openChromeUrl(context, AdConfig.promoUrl);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        linearContent.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                try {
                    InterstitialAds.openChromeUrl(context, AdConfig.promoUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
