/*
 * Fills a caller's ViewGroup with a native ad: one of two AdMob templates, a Facebook banner, a
 * full Facebook native ad, or an in-house promo card. showNativeAd is the entry point: it reads an
 * organic flag from shared preferences, shows something only on every Nth call, and picks a loader
 * from AdConfig's network and type settings, using static counters to alternate. Each loader takes
 * an ad unit id from a static list at a static index and steps that index through 0 to 4. A failed
 * AdMob load falls back to a Facebook banner, and a failed Facebook load falls back to AdMob. The
 * static fallbackLoad flag, captured when each loader starts, stops that chain after one fallback.
 * All state is static and shared by every caller.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.bridenia.calculator.cashcalculator.emicalc.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.AdClientBuilder;
import com.google.android.gms.ads.internal.client.AdClientHolder;
import com.google.android.gms.ads.internal.client.AdListenerWrapper;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderCreator;
import com.google.android.gms.ads.internal.client.AdLoaderService;
import com.google.android.gms.ads.internal.client.NativeAdListenerWrapper;
import com.google.android.gms.ads.internal.client.RemoteAdLoader;
import com.google.android.gms.ads.internal.client.RemoteAdLoaderBuilder;
import com.google.android.gms.ads.internal.mediation.MediationAdapterCreator;
import com.google.android.gms.ads.internal.util.AdLogger;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;
import com.google.android.gms.common.internal.Preconditions;

import databinding.NativeAdTemplateBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

@SuppressLint("WrongConstant")
public final class NativeAdHelper {
    /**
     * Position in admobIds of the unit the next loadAdmobNativeAd call requests; that method steps
     * it 0, 1, 2, 3, 4 and back to 0.
     */
    public static int admobIndex;
    /**
     * Same rotation for admobIdsB, advanced only by loadAdmobNativeAdB.
     */
    public static int admobIndexB;
    /**
     * Position in facebookIds shared by both Facebook loaders, so banners and full native ads take
     * turns from one cycle of five ids; it advances only when a request is actually sent.
     */
    public static int facebookIndex;
    /**
     * Latest Facebook banner request; its listener nulls it on error or logged impression, and
     * onAdLoaded shows nothing while it is null.
     */
    public static NativeAd facebookNativeBanner;
    /**
     * Latest full Facebook native ad; the rendering callback reads this field, not the ad it is
     * handed.
     */
    public static NativeAd facebookNativeAd;

    /**
     * The id lists start empty; a loader called before its list holds an entry at the current
     * index throws IndexOutOfBoundsException from get.
     */
    public static ArrayList<String> admobIds = new ArrayList<>();
    public static ArrayList<String> admobIdsB = new ArrayList<>();
    public static ArrayList<String> facebookIds = new ArrayList<>();


    /**
     * All counters start at 1. alternateCounter picks the network in modes 3 and 4 (odd AdMob,
     * even Facebook); organicCounter and nonOrganicCounter count showNativeAd calls per audience;
     * variantCounter picks the AdMob template for type 3 (odd B, even A) and is also advanced by
     * the Facebook error fallback.
     */
    public static int alternateCounter = 1;
    public static int organicCounter = 1;
    public static int nonOrganicCounter = 1;
    public static int variantCounter = 1;
    /** True while a loader runs as the fallback for the other network's failed load. */
    private static boolean fallbackLoad;

    /**
     * Returns true while a network is connected or connecting; otherwise shows a short toast and
     * returns false, so every offline load attempt also tells the user.
     */
    public static boolean isNetworkAvailable(final Activity context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            Toast.makeText(context, "Please check your internet connection !!", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * The organic flag comes from the "my_prefs" file and defaults to false, so an unset flag
     * takes the non-organic branch. Each branch tests its counter against its interval before
     * incrementing, so with an interval of 3 the first two calls show nothing and the third, sixth
     * and ninth show an ad. An interval of 0 makes the modulo throw ArithmeticException.
     */
    public static void showNativeAd(Activity adActivity, ViewGroup adContainer) {
        SharedPreferences prefs = adActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        prefs.edit();
        boolean isOrganic = prefs.getBoolean("is_organic", false);

        if (isOrganic) {
            // Only every organicAdInterval-th organic call gets an ad; the counter still advances
            // on the calls this skips.
            if (organicCounter % AdConfig.organicAdInterval == 0) {

                // Network 1 is AdMob only: admobNativeType 1 uses template A, 2 template B, 3
                // alternates them, and any other type loads nothing.
                if (AdConfig.nativeAdNetwork == 1) {

                    if (AdConfig.admobNativeType == 1) {
                        loadAdmobNativeAd(adActivity, adContainer);
                    } else if (AdConfig.admobNativeType == 2) {
                        loadAdmobNativeAdB(adActivity, adContainer);
                    } else if(AdConfig.admobNativeType == 3){
                        // variantCounter starts at 1, so type 3 shows B first, then A, then B
                        // again.
                        if(variantCounter % 2 == 0) {
                            loadAdmobNativeAd(adActivity, adContainer);
                        } else {
                            loadAdmobNativeAdB(adActivity, adContainer);
                        }
                        variantCounter++;
                    }

                } else if (AdConfig.nativeAdNetwork == 2) {
                    // Network 2 is Facebook only: type 1 loads the full native ad, type 2 the
                    // rendered banner.
                    if (AdConfig.facebookNativeType == 1) {
                        loadFacebookNativeAd(adActivity, adContainer);
                    } else if (AdConfig.facebookNativeType == 2) {
                        loadFacebookNativeBanner(adActivity, adContainer);
                    }
                } else if (AdConfig.nativeAdNetwork == 3) {
                    // Network 3 alternates networks per shown ad: alternateCounter starts at 1, so
                    // the first ad is AdMob, the second Facebook, and so on. Modes 3 and 4 run
                    // identical code here.
                    if (alternateCounter % 2 == 0) {
                        if (AdConfig.facebookNativeType == 1) {
                            loadFacebookNativeAd(adActivity, adContainer);
                        } else if (AdConfig.facebookNativeType == 2) {
                            loadFacebookNativeBanner(adActivity, adContainer);
                        }
                    } else {
                        // Odd alternateCounter takes the AdMob side, choosing the template exactly
                        // as network 1 does.
                        if (AdConfig.admobNativeType == 1) {
                            loadAdmobNativeAd(adActivity, adContainer);
                        } else if (AdConfig.admobNativeType == 2) {
                            loadAdmobNativeAdB(adActivity, adContainer);
                        } else if(AdConfig.admobNativeType == 3){
                            if(variantCounter % 2 == 0) {
                                loadAdmobNativeAd(adActivity, adContainer);
                            } else {
                                loadAdmobNativeAdB(adActivity, adContainer);
                            }
                            variantCounter++;
                        }
                    }
                    // Advanced after the choice and only on calls that reach this mode, so calls
                    // skipped by the interval do not shift the alternation.
                    alternateCounter++;
                } else if (AdConfig.nativeAdNetwork == 4) {
                    // Same alternation as mode 3, driven by the same counter.
                    if (alternateCounter % 2 == 0) {
                        if (AdConfig.facebookNativeType == 1) {
                            loadFacebookNativeAd(adActivity, adContainer);
                        } else if (AdConfig.facebookNativeType == 2) {
                            loadFacebookNativeBanner(adActivity, adContainer);
                        }
                    } else {
                        if (AdConfig.admobNativeType == 1) {
                            loadAdmobNativeAd(adActivity, adContainer);
                        } else if (AdConfig.admobNativeType == 2) {
                            loadAdmobNativeAdB(adActivity, adContainer);
                        } else if(AdConfig.admobNativeType == 3){
                            if(variantCounter % 2 == 0) {
                                loadAdmobNativeAd(adActivity, adContainer);
                            } else {
                                loadAdmobNativeAdB(adActivity, adContainer);
                            }
                            variantCounter++;
                        }
                    }
                    alternateCounter++;
                } else if (AdConfig.nativeAdNetwork == 5) {
                    // Network 5 shows the in-house promo card instead of a network ad; a value
                    // outside 1 to 5 shows nothing, though the counter below still advances.
                    showPromoDialog(adActivity, adContainer);
                }
            }
            // Incremented on every organic call, shown or not; this is what spaces the ads by the
            // interval.
            organicCounter++;
        } else {
            // Same selection as the organic branch, gated by nonOrganicAdInterval and its own
            // counter, so the two audiences keep separate spacing.
            if (nonOrganicCounter % AdConfig.nonOrganicAdInterval == 0) {

                if (AdConfig.nativeAdNetwork == 1) {

                    if (AdConfig.admobNativeType == 1) {
                        loadAdmobNativeAd(adActivity, adContainer);
                    } else if (AdConfig.admobNativeType == 2) {
                        loadAdmobNativeAdB(adActivity, adContainer);
                    } else if(AdConfig.admobNativeType == 3){
                        if(variantCounter % 2 == 0) {
                            loadAdmobNativeAd(adActivity, adContainer);
                        } else {
                            loadAdmobNativeAdB(adActivity, adContainer);
                        }
                        variantCounter++;
                    }


                } else if (AdConfig.nativeAdNetwork == 2) {
                    if (AdConfig.facebookNativeType == 1) {
                        loadFacebookNativeAd(adActivity, adContainer);
                    } else if (AdConfig.facebookNativeType == 2) {
                        loadFacebookNativeBanner(adActivity, adContainer);
                    }
                } else if (AdConfig.nativeAdNetwork == 3) {
                    // alternateCounter is shared with the organic branch, so if the stored flag
                    // changes, the alternation continues where the other branch left it.
                    if (alternateCounter % 2 == 0) {
                        if (AdConfig.facebookNativeType == 1) {
                            loadFacebookNativeAd(adActivity, adContainer);
                        } else if (AdConfig.facebookNativeType == 2) {
                            loadFacebookNativeBanner(adActivity, adContainer);
                        }
                    } else {
                        if (AdConfig.admobNativeType == 1) {
                            loadAdmobNativeAd(adActivity, adContainer);
                        } else if (AdConfig.admobNativeType == 2) {
                            loadAdmobNativeAdB(adActivity, adContainer);
                        } else if(AdConfig.admobNativeType == 3){
                            if(variantCounter % 2 == 0) {
                                loadAdmobNativeAd(adActivity, adContainer);
                            } else {
                                loadAdmobNativeAdB(adActivity, adContainer);
                            }
                            variantCounter++;
                        }
                    }
                    alternateCounter++;
                } else if (AdConfig.nativeAdNetwork == 4) {
                    if (alternateCounter % 2 == 0) {
                        if (AdConfig.facebookNativeType == 1) {
                            loadFacebookNativeAd(adActivity, adContainer);
                        } else if (AdConfig.facebookNativeType == 2) {
                            loadFacebookNativeBanner(adActivity, adContainer);
                        }
                    } else {
                        if (AdConfig.admobNativeType == 1) {
                            loadAdmobNativeAd(adActivity, adContainer);
                        } else if (AdConfig.admobNativeType == 2) {
                            loadAdmobNativeAdB(adActivity, adContainer);
                        } else if(AdConfig.admobNativeType == 3){
                            if(variantCounter % 2 == 0) {
                                loadAdmobNativeAd(adActivity, adContainer);
                            } else {
                                loadAdmobNativeAdB(adActivity, adContainer);
                            }
                            variantCounter++;
                        }
                    }
                    alternateCounter++;
                } else if (AdConfig.nativeAdNetwork == 5) {
                    // Promo card again; no network, fallback or alternation counter is involved.
                    showPromoDialog(adActivity, adContainer);
                }
            }
            // Advances on every non-organic call, shown or skipped.
            nonOrganicCounter++;
        }
    }

    /**
     * Requests one AdMob native ad for template A. The unit id and the fallback flag are read
     * first, so the index step below and later changes to fallbackLoad do not affect this request.
     * Listeners are set on the builder before build; the ad renders in onNativeAdLoaded, and a
     * failure hands the container to the Facebook banner loader unless this load is itself a
     * fallback.
     */
    public static void loadAdmobNativeAd(final Activity adActivity, final ViewGroup adContainer) {
        // Captured now because fallbackLoad is true only during a fallback caller's synchronous
        // call; the failure listener runs later, after the flag has gone back to false.
        final boolean isFallback = fallbackLoad;
        // Since the index cycles up to 4, admobIds needs at least five entries for this get never
        // to throw IndexOutOfBoundsException.
        final String ADMOB_AD_UNIT_ID = admobIds.get(admobIndex);

        // Build the native ad loader for the selected ad unit
        Preconditions.checkNotNull(adActivity, "context cannot be null");
        // requireNonNull throws NullPointerException here if the holder's builder is unset, before
        // any listener is attached or index advanced.
        AdClientBuilder clientBuilder = AdClientHolder.INSTANCE.clientBuilder;
        Objects.requireNonNull(clientBuilder);
        // The builder's setters and build declare RemoteException; each handler below logs and
        // carries on.
        RemoteAdLoaderBuilder loaderBuilder = new AdLoaderBuilderCreator(clientBuilder, adActivity, ADMOB_AD_UNIT_ID, new MediationAdapterCreator()).create(adActivity, false);
        OnNativeAdLoadedListener onNativeAdLoadedListener = new OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                // Checked at delivery time: if the device went offline after the request, the
                // loaded ad is dropped and isNetworkAvailable shows its toast.
                if (!isNetworkAvailable(adActivity)) {
                    return;
                }

                // Inflated without attaching, so the root can be added only after the container
                // has been cleared.
                NativeAdTemplateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(adActivity), R.layout.ads_am_activity_native_ads_temp, adContainer, false);
                AdTemplateStyle styles = new AdTemplateStyle();

                // Template A shows only the primary label; the B loader shows only the secondary
                // one.
                binding.primaryLabel.setVisibility(View.VISIBLE);
                binding.secondaryLabel.setVisibility(View.GONE);
                binding.extraLabel.setVisibility(View.GONE);

                // Clears earlier content, such as a previous ad or promo card, so each AdMob ad
                // replaces what the slot held.
                adContainer.removeAllViews();
                adContainer.addView(binding.getRoot());
                binding.primaryTemplate.setStyles(styles);
                binding.primaryTemplate.setNativeAd(nativeAd);
            }
        };
        try {
            // If this throws, the load still goes ahead, but a loaded ad has no listener to
            // display it.
            loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(onNativeAdLoadedListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }

        // Rotate through the ad unit ids
        if (admobIndex == 4) {
            // Steps 0 to 4 then wraps, for example 3 to 4 to 0, whatever the list's size; it moves
            // whether or not this load succeeds.
            admobIndex = 0;
        } else {
            admobIndex++;
        }

        // A failed load falls back to a Facebook banner in the same container. Facebook errors
        // fall back to AdMob; a failed fallback tries no further.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A first attempt gives the Facebook banner a try. The flag is raised only across
                // the synchronous call, long enough for the banner loader to capture it. For
                // example, AdMob fails, the banner captures true, and if the banner errors too,
                // its onError returns without calling AdMob again.
                if (!isFallback) {
                    fallbackLoad = true;
                    loadFacebookNativeBanner(adActivity, adContainer);
                    fallbackLoad = false;
                }
            }
        };
        try {
            // If this throws, a failed load reaches no listener and no fallback runs.
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        // If the build throws, a loader over a new AdLoaderService is used so the request call
        // below still has an object to run on.
        try {
            adLoader = new AdLoader(adActivity, loaderBuilder.build());
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(adActivity, new RemoteAdLoader(new AdLoaderService()));
        }
        // The request uses default options; results arrive later through the listeners set above.
        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    // Facebook Native Ads
    public static void loadFacebookNativeBanner(final Activity adActivity, final ViewGroup adContainer) {
        // Requests a Facebook native banner and appends the rendered view to the container when it
        // loads. Errors fall back to the AdMob template chosen by admobNativeType unless this
        // request is itself a fallback. Offline, it returns before sending anything and leaves
        // facebookIndex unchanged; no callback then runs, so no fallback follows either.
        final boolean isFallback = fallbackLoad;
        // Stored in the shared field before the network check, so even an unsent request replaces
        // the earlier banner reference; throws IndexOutOfBoundsException if facebookIds has no
        // entry at facebookIndex.
        facebookNativeBanner = new NativeAd(adActivity, facebookIds.get(facebookIndex));

        NativeAdListener facebookNativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("ok", " Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("ok", " Native ad failed to load: " + adError.getErrorMessage());
                // Cleared so the null check in onAdLoaded sees no banner.
                facebookNativeBanner = null;
                // A failed fallback tries no further.
                if (isFallback) {
                    return;
                }
                // Raised across the synchronous AdMob call so that loader captures isFallback as
                // true and does not come back here on failure. Type 3 also advances
                // variantCounter, which shifts the A/B order that showNativeAd sees.
                fallbackLoad = true;
                if (AdConfig.admobNativeType == 1) {
                    loadAdmobNativeAd(adActivity, adContainer);
                } else if (AdConfig.admobNativeType == 2) {
                    loadAdmobNativeAdB(adActivity, adContainer);
                } else if (AdConfig.admobNativeType == 3) {
                    if (variantCounter % 2 == 0) {
                        loadAdmobNativeAd(adActivity, adContainer);
                    } else {
                        loadAdmobNativeAdB(adActivity, adContainer);
                    }
                    variantCounter++;
                }
                fallbackLoad = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Render & add ad to optional view container ...
                View adView = NativeAdView.render(adActivity, (NativeAd) ad);
                // Converts 250 dp to pixels, rounded half up: at density 2.0, 250 × 2.0 + 0.5 =
                // 500.5, cast to 500 px; at density 2.625, 656.75 becomes 656.
                DisplayMetrics metrics = adActivity.getResources().getDisplayMetrics();
                int dp = 250;
                int px = (int) (dp * metrics.density + 0.5f);

                // Reads the shared field, so nothing is shown after this or another banner request
                // errored or logged an impression, unless a newer call has set the field again.
                if (facebookNativeBanner == null) {
                    return;
                }
                // Appended without clearing the container, unlike the AdMob paths, at full width
                // and the fixed height computed above.
                adContainer.addView(adView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));

                Log.d("ok", "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("ok", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Nulls the shared field once the impression is counted; the view already on
                // screen stays.
                facebookNativeBanner = null;
                Log.e("ok", "Native ad impression logged!");
            }
        };

        // Offline: the toast shows and nothing is requested, so there is no callback, no fallback
        // and no index step.
        if (!isNetworkAvailable(adActivity)) {
            return;
        }

        facebookNativeBanner.loadAd(
                facebookNativeBanner.buildLoadAdConfig()
                        .withAdListener(facebookNativeAdListener)
                        .build());

        // Steps the index shared with loadFacebookNativeAd through 0 to 4, only after a request
        // was sent.
        if (facebookIndex == 4) {
            facebookIndex = 0;
        } else {
            facebookIndex++;
        }
    }

    /**
     * Same flow as loadAdmobNativeAd, but with its own id list and index (admobIdsB, admobIndexB),
     * rendering into the secondary template with only the secondary label shown. Its failure also
     * falls back to the Facebook banner, once.
     */
    public static void loadAdmobNativeAdB(final Activity adActivity, final ViewGroup adContainer) {
        final boolean isFallback = fallbackLoad;
        // Needs at least five entries in admobIdsB for the 0 to 4 cycle below to stay in range.
        final String ADMOB_AD_UNIT_ID = admobIdsB.get(admobIndexB);

        // Build the native ad loader for the selected ad unit
        Preconditions.checkNotNull(adActivity, "context cannot be null");
        AdClientBuilder clientBuilder = AdClientHolder.INSTANCE.clientBuilder;
        Objects.requireNonNull(clientBuilder);
        RemoteAdLoaderBuilder loaderBuilder = new AdLoaderBuilderCreator(clientBuilder, adActivity, ADMOB_AD_UNIT_ID, new MediationAdapterCreator()).create(adActivity, false);
        OnNativeAdLoadedListener onNativeAdLoadedListener = new OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                // Drops the ad if the device is offline at delivery time, as template A does.
                if (!isNetworkAvailable(adActivity)) {
                    return;
                }

                LayoutInflater layoutInflater = LayoutInflater.from(adActivity);
                NativeAdTemplateBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.ads_am_activity_native_ads_temp, adContainer, false);
                AdTemplateStyle styles = new AdTemplateStyle();

                binding.primaryLabel.setVisibility(View.GONE);
                binding.secondaryLabel.setVisibility(View.VISIBLE);
                binding.extraLabel.setVisibility(View.GONE);

                // Replaces any earlier content in the slot before adding this ad's view.
                adContainer.removeAllViews();
                adContainer.addView(binding.getRoot());
                binding.secondaryTemplate.setStyles(styles);
                binding.secondaryTemplate.setNativeAd(nativeAd);
            }

        };
        try {
            loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(onNativeAdLoadedListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }

        // Rotate through the ad unit ids
        if (admobIndexB == 4) {
            admobIndexB = 0;
        } else {
            admobIndexB++;
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only a first attempt falls back; a B load started from a Facebook error captured
                // isFallback as true and stops here.
                if (!isFallback) {
                    fallbackLoad = true;
                    loadFacebookNativeBanner(adActivity, adContainer);
                    fallbackLoad = false;
                }
            }
        };
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(adActivity, loaderBuilder.build());
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
            // Placeholder loader, so the request below still runs after a build failure.
            adLoader = new AdLoader(adActivity, new RemoteAdLoader(new AdLoaderService()));
        }
        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));

    }

    // Facebook Native Ads
    public static void loadFacebookNativeAd(final Activity adActivity, final ViewGroup adContainer) {
        // Requests a full Facebook native ad and, once it loads, fills the native_ad_layout views
        // from it and registers the title and call-to-action for clicks. It follows the same
        // fallback and offline rules as loadFacebookNativeBanner and shares facebookIndex with it;
        // isFallback is captured at entry for the error listener.
        final boolean isFallback = fallbackLoad;
        // Overwrites the shared field; the listener reads this field rather than its ad argument,
        // so it renders the full native ad requested last, provided the field is non-null.
        facebookNativeAd = new NativeAd(adActivity, facebookIds.get(facebookIndex));

        NativeAdListener facebookNativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Cleared first, so a later onAdLoaded on this field returns early.
                facebookNativeAd = null;

                // A failed fallback tries no further.
                if (isFallback) {
                    return;
                }
                // The flag is raised only across the synchronous AdMob call, the same sequence as
                // the banner's onError.
                fallbackLoad = true;
                if (AdConfig.admobNativeType == 1) {
                    loadAdmobNativeAd(adActivity, adContainer);
                } else if (AdConfig.admobNativeType == 2) {
                    loadAdmobNativeAdB(adActivity, adContainer);
                } else if (AdConfig.admobNativeType == 3) {
                    if (variantCounter % 2 == 0) {
                        loadAdmobNativeAd(adActivity, adContainer);
                    } else {
                        loadAdmobNativeAdB(adActivity, adContainer);
                    }
                    variantCounter++;
                }
                fallbackLoad = false;

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Null after an error or a logged impression on the latest request.
                if (facebookNativeAd == null) {
                    return;
                }
                // Replaces the last ad, so the lookups below find this layout. Inflated before the
                // network check, so it stays in the container even when the method returns offline.
                adContainer.removeAllViews();
                adContainer.addView(LayoutInflater.from(adActivity).inflate(R.layout.native_ad_layout, adContainer, false));

                if (!isNetworkAvailable(adActivity)) {
                    return;
                }

                // Unregister last ad
                facebookNativeAd.unregisterView();

                // The lookups search the whole container, which holds just this layout.
                LinearLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
                // The AdChoices view is placed first in its container, replacing whatever it held.
                AdOptionsView adOptionsView = new AdOptionsView(adActivity, facebookNativeAd, null);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Each id below must exist in native_ad_layout; a missing one yields null, and its
                // first use below throws NullPointerException.
                MediaView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
                // Selecting a text view lets it scroll as a marquee when its layout uses that
                // ellipsize mode; the body is selected again after its text is set.
                nativeAdBody.setSelected(true);
                TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
                TextView nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

                // Setting the Text.
                nativeAdTitle.setText(facebookNativeAd.getAdvertiserName());
                nativeAdBody.setText(facebookNativeAd.getAdBodyText());
                nativeAdBody.setSelected(true);
                nativeAdSocialContext.setText(facebookNativeAd.getAdSocialContext());
                nativeAdSocialContext.setSelected(true);
                // INVISIBLE rather than GONE keeps the button's space when the ad has no call to
                // action, so the layout does not shift.
                nativeAdCallToAction.setVisibility(facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(facebookNativeAd.getAdCallToAction());
                sponsoredLabel.setText(facebookNativeAd.getSponsoredTranslation());

                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                // Only the title and call-to-action go in the clickable list; the media and icon
                // views are passed separately to registerViewForInteraction.
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                facebookNativeAd.registerViewForInteraction(
                        adContainer,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                facebookNativeAd = null;
            }
        };

        // Offline: nothing is requested, no callback runs and facebookIndex stays where it is.
        if (!isNetworkAvailable(adActivity)) {
            return;
        }

        // Request an ad
        facebookNativeAd.loadAd(
                facebookNativeAd.buildLoadAdConfig()
                        .withAdListener(facebookNativeAdListener)
                        .build());

        // Shares the 0 to 4 rotation with the banner loader; for example, a banner takes index 2
        // and the next full native ad takes 3.
        if (facebookIndex == 4) {
            facebookIndex = 0;
        } else {
            facebookIndex++;
        }
    }

    /**
     * Shows the in-house promo card: it appends the card to the container, shows one of three
     * banner images at random, and makes both the play button and the ll_atmeclick view open
     * AdConfig.promoUrl.
     */
    public static void showPromoDialog(Activity adActivity, ViewGroup adContainer){
        LinearLayout ll_promo = (LinearLayout) LayoutInflater.from(adActivity).inflate(R.layout.atmenative_dialog, adContainer, false);

        // Added without removeAllViews, so it goes after anything the slot already holds.
        adContainer.addView(ll_promo);

        ImageView media_view = ll_promo.findViewById(R.id.media_view);
        LinearLayout ll_atmeclick = ll_promo.findViewById(R.id.ll_atmeclick);
        Button btn_playnow = ll_promo.findViewById(R.id.btn_playnow);

        Random random=new Random();
        // nextInt(3) yields 0, 1 or 2, exactly the indexes of imageArray below.
        int randomNumber = random.nextInt(3);
        int[] imageArray = {R.drawable.bigbanner, R.drawable.bigbanner1,R.drawable.bigbanner2};
        media_view.setImageResource(imageArray[randomNumber]);

        btn_playnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without Chrome, the link opens in any browser. Any other exception is only
                // printed.
                try{
                    InterstitialAds.openChromeUrl(adActivity, AdConfig.promoUrl);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        ll_atmeclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same handling as the play button: any exception from opening the link is printed
                // and the tap otherwise does nothing.
                try{
                    InterstitialAds.openChromeUrl(adActivity, AdConfig.promoUrl);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }
}
