/*
 * Shows full-screen ads from AdMob, Facebook Audience Network or an app-open manager, or opens a
 * promo link. showAdByType is the entry point: it reads is_organic, counts calls per user group
 * and, by AdConfig.interstitialMode and adMode, decides which path runs. AdMob works in two steps:
 * a load stores the ad in loadedAd, and a later showInterstitial shows it, after which
 * AdCloseCallback clears it and preloads the next. A Facebook load shows its ad as soon as it
 * loads, behind a loading dialog. A failed load on either network turns to the other once, guarded
 * by fallbackLoad, which each load reads when it begins.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.ads.sdk.adssdk.AppOpenManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.bridenia.calculator.cashcalculator.emicalc.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public final class InterstitialAds {
    /**
     * Unit-ID lists read through admobIndex and facebookIndex, which wrap from 4 to 0, so each
     * list needs at least five entries once five loads have run.
     */
    public static ArrayList<String> admobUnitIds = new ArrayList<>();
    public static ArrayList<String> facebookUnitIds = new ArrayList<>();

    /**
     * alternateCounter starts at 1 and is separate from the banner class's counter; it is shared
     * by all interstitial modes and both user groups.
     */
    public static int admobIndex = 0, facebookIndex = 0, alternateCounter = 1;

    /**
     * Set only in InterstitialLoadCallback.onAdLoaded. Cleared on load failure and by
     * AdCloseCallback.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd loadedAd = null;

    /**
     * Latest Facebook interstitial; cleared once its impression is logged.
     */
    public static InterstitialAd facebookInterstitial = null;

    /** True while a loader runs as the fallback for the other network's failed load. */
    private static boolean fallbackLoad;

    /**
     * The delayed dismiss tasks read this field when they run, so they dismiss whichever dialog is
     * current at that moment.
     */
    public static ProgressDialog loadingDialog;

    /**
     * Same check as the banner class: true when connected or connecting; otherwise it shows a
     * short toast and returns false.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            Toast.makeText(activity, "Please check your internet connection !!", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Starts an AdMob load for the next unit ID; the result only lands in loadedAd and is not
     * shown here. Offline, it shows the toast and returns without loading or advancing admobIndex.
     */
    public static void loadAdmobInterstitial(Activity activity) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        if (isNetworkAvailable(activity)) {

        } else {
            return;
        }

        // A failed load falls through to loadFacebookInterstitial via
        // InterstitialLoadCallback.onAdFailedToLoad.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, admobUnitIds.get(admobIndex), adRequest, new InterstitialLoadCallback(activity));

        // Advances right after the load starts, before its outcome is known.
        if (admobIndex == 4) {
            admobIndex = 0;
        } else {
            admobIndex++;
        }

    }

    /**
     * Shows the stored AdMob ad if one is ready; otherwise it only starts a load. Example: the
     * first call with nothing stored loads, and the next call shows that ad.
     */
    public static void showInterstitial(Activity activity) {

        if (loadedAd != null) {
            loadedAd.show(activity);
        } else {
            loadAdmobInterstitial(activity);
        }
    }

    @SuppressLint("WrongConstant")
    public static void openChromeUrl(Activity activity) {
        openChromeUrl(activity, AdConfig.chromeUrl);
    }

    /**
     * Opens the link in the Chrome browser app, or in any browser without it. NEW_TASK is needed
     * because the context may not be an Activity.
     */
    public static void openChromeUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Restricts the intent to Chrome. If Chrome is missing, startActivity throws
        // ActivityNotFoundException and the catch retries without a package.
        intent.setPackage("com.android.chrome");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException notFound) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(browserIntent);
        }
    }

    /**
     * Shows a non-cancelable loading dialog, then loads the next Facebook interstitial and shows
     * it as soon as it loads. The dialog closes 6 seconds after it opens, when the ad shows, or 2
     * seconds after an error, whichever comes first.
     */
    public static void loadFacebookInterstitial(Activity activity) {
        final boolean isFallback = fallbackLoad;

        // Shown before the load starts and made non-cancelable, so neither touching outside it nor
        // pressing back closes it while the ad loads.
        loadingDialog = new ProgressDialog(activity, R.style.FbAdDialogStyle);

        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        // Create a Handler and post a delayed task to dismiss the loading dialog after
        // 6 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Dismiss the loading dialog after 6 seconds
                loadingDialog.dismiss();

            }
        }, 6000);

        // Throws IndexOutOfBoundsException if facebookUnitIds holds fewer than facebookIndex + 1
        // IDs.
        facebookInterstitial = new InterstitialAd(activity, facebookUnitIds.get(facebookIndex));

        InterstitialAdListener interstitialAdListener =
                new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {

                        Log.i("ok", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());

                        // Dismiss dialog on load error
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                // After 2 seconds, falls back to AdMob, unless this load is itself
                                // AdMob's fallback or the screen has closed meanwhile.
                                if (!isFallback && !activity.isFinishing()) {
                                    // Routes the fallback through showInterstitial: a stored AdMob
                                    // ad is shown at once; otherwise an AdMob load starts, and
                                    // because of this flag it will not fall back again.
                                    fallbackLoad = true;
                                    showInterstitial(activity);
                                    fallbackLoad = false;
                                }
                            }
                        }, 2000);

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // Offline when the ad arrives, the ad is not shown and the dialog waits
                        // for its timed dismiss.
                        if (isNetworkAvailable(activity)) {

                        } else {
                            return;
                        }

                        // A later load may have replaced or cleared the field, so only an ad that
                        // reports itself loaded is shown.
                        if (facebookInterstitial == null || !facebookInterstitial.isAdLoaded()) {
                            return;
                        }

                        loadingDialog.dismiss();

                        if (facebookInterstitial == null) {
                            return;
                        }

                        facebookInterstitial.show();

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        facebookInterstitial = null;
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }
                };
        facebookInterstitial.loadAd(
                facebookInterstitial
                        .buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // Advances after the load starts, wrapping after 4 like admobIndex.
        if (facebookIndex == 4) {
            facebookIndex = 0;
        } else {
            facebookIndex++;
        }

    }

    /**
     * Call counters for showAdByType, one per user group. They start at 1, so in mode 1 with an
     * interval of 3, an ad appears on calls 3, 6 and 9.
     */
    public static int organicCounter = 1, nonOrganicCounter = 1;

    /**
     * Entry point for interstitials. interstitialMode 1 counts each call and, on every interval-th
     * one, picks the network by adMode: 1 AdMob, 2 Facebook, 3 and 4 alternating, 5 promo link.
     * Mode 2 asks the app-open manager on every call without counting. Mode 3 alternates calls: an
     * even alternateCounter runs the counted logic, and an odd one asks the app-open manager.
     */
    public static void showAdByType(Activity activity) {

        SharedPreferences sharedPreferences = activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        boolean isOrganic = sharedPreferences.getBoolean("is_organic", false);


        if (isOrganic) {
            if (AdConfig.interstitialMode == 1) {
                // A zero interval throws ArithmeticException.
                if (organicCounter % AdConfig.organicInterstitialInterval == 0) {
                    if (AdConfig.adMode == 1) {

                        showInterstitial(activity);

                    } else if (AdConfig.adMode == 2) {

                        loadFacebookInterstitial(activity);

                    } else if (AdConfig.adMode == 3) {

                        // alternateCounter starts at 1, so adMode 3 begins with Facebook and
                        // adMode 4 with AdMob.
                        if (alternateCounter % 2 == 0) {

                            showInterstitial(activity);

                        } else {

                            loadFacebookInterstitial(activity);

                        }

                        // Increment the counter
                        alternateCounter++;

                    } else if (AdConfig.adMode == 4) {

                        if (alternateCounter % 2 == 0) {

                            loadFacebookInterstitial(activity);

                        } else {

                            showInterstitial(activity);

                        }

                        // Increment the counter
                        alternateCounter++;

                    } else if (AdConfig.adMode == 5) {

                        openChromeUrl(activity);
                    }
                }
                // Counted whether or not an ad was shown.
                organicCounter++;

            } else if (AdConfig.interstitialMode == 2) {

                AppOpenManager.showAdIfAvailable();

            } else if (AdConfig.interstitialMode == 3) {
                // With alternateCounter starting at 1, calls 1, 3 and 5 go to the app-open
                // manager, and calls 2, 4 and 6 count toward the interval; organicCounter rises
                // only on those even calls.
                if (alternateCounter % 2 == 0) {
                    if (organicCounter % AdConfig.organicInterstitialInterval == 0) {
                        if (AdConfig.adMode == 1) {

                            showInterstitial(activity);

                        } else if (AdConfig.adMode == 2) {

                            loadFacebookInterstitial(activity);

                        } else if (AdConfig.adMode == 3) {

                            // alternateCounter is even here, so the networks alternate by the
                            // count of ads shown on this path: the first is Facebook for adMode 3
                            // and AdMob for adMode 4. alternateCounter rises once, below.
                            if (organicCounter / AdConfig.organicInterstitialInterval % 2 == 0) {

                                showInterstitial(activity);

                            } else {

                                loadFacebookInterstitial(activity);

                            }

                        } else if (AdConfig.adMode == 4) {

                            // Example with interval 2: counter 2 gives quotient 1, so AdMob;
                            // counter 4 gives quotient 2, so Facebook.
                            if (organicCounter / AdConfig.organicInterstitialInterval % 2 == 0) {

                                loadFacebookInterstitial(activity);

                            } else {

                                showInterstitial(activity);

                            }

                        } else if (AdConfig.adMode == 5) {

                            openChromeUrl(activity);
                        }
                    }
                    organicCounter++;
                } else {

                    AppOpenManager.showAdIfAvailable();

                }
                // Increment the counter
                alternateCounter++;
            }

        } else {
            // Non-organic calls follow the organic rules with their own counter and interval;
            // alternateCounter is shared between both groups.
            if (AdConfig.interstitialMode == 1) {
                if (nonOrganicCounter % AdConfig.nonOrganicInterstitialInterval == 0) {
                    if (AdConfig.adMode == 1) {

                        showInterstitial(activity);

                    } else if (AdConfig.adMode == 2) {

                        loadFacebookInterstitial(activity);

                    } else if (AdConfig.adMode == 3) {

                        if (alternateCounter % 2 == 0) {

                            showInterstitial(activity);

                        } else {

                            loadFacebookInterstitial(activity);

                        }

                        // Increment the counter
                        alternateCounter++;

                    } else if (AdConfig.adMode == 4) {

                        if (alternateCounter % 2 == 0) {

                            loadFacebookInterstitial(activity);

                        } else {

                            showInterstitial(activity);

                        }

                        // Increment the counter
                        alternateCounter++;

                    } else if (AdConfig.adMode == 5) {

                        openChromeUrl(activity);

                    }
                }
                nonOrganicCounter++;

            } else if (AdConfig.interstitialMode == 2) {

                AppOpenManager.showAdIfAvailable();

            } else if (AdConfig.interstitialMode == 3) {
                // Same call alternation as the organic branch, using the same shared
                // alternateCounter.
                if (alternateCounter % 2 == 0) {
                    if (nonOrganicCounter % AdConfig.nonOrganicInterstitialInterval == 0) {
                        if (AdConfig.adMode == 1) {

                            showInterstitial(activity);

                        } else if (AdConfig.adMode == 2) {

                            loadFacebookInterstitial(activity);

                        } else if (AdConfig.adMode == 3) {

                            // The networks alternate as in the organic branch.
                            if (nonOrganicCounter / AdConfig.nonOrganicInterstitialInterval % 2 == 0) {

                                showInterstitial(activity);

                            } else {

                                loadFacebookInterstitial(activity);

                            }

                        } else if (AdConfig.adMode == 4) {

                            if (nonOrganicCounter / AdConfig.nonOrganicInterstitialInterval % 2 == 0) {

                                loadFacebookInterstitial(activity);

                            } else {

                                showInterstitial(activity);

                            }

                        } else if (AdConfig.adMode == 5) {

                            openChromeUrl(activity);

                        }
                    }
                    nonOrganicCounter++;
                } else {

                    AppOpenManager.showAdIfAvailable();

                }
                // Increment the counter
                alternateCounter++;
            }

        }

    }

    // Load callback for the AdMob interstitial; keeps the activity for reloading after the ad closes.
    public static final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final Activity activity;
        /**
         * The field initializer reads fallbackLoad when the callback is constructed inside
         * loadAdmobInterstitial, so a fallback load is still recognised when it fails later.
         */
        private final boolean isFallback = fallbackLoad;

        public InterstitialLoadCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {

            // Clearing the field lets a later showInterstitial start a fresh AdMob load. A failed
            // fallback, or a screen closed meanwhile, gets no Facebook load.
            loadedAd = null;

            if (!isFallback && !activity.isFinishing()) {
                fallbackLoad = true;
                loadFacebookInterstitial(activity);
                fallbackLoad = false;
            }

        }

        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
            // Keep a reference to the ad so it can be shown later.
            loadedAd = interstitialAd;
            // Registered before any show, so the ad clears loadedAd as soon as it is shown, and
            // the next load starts when it is dismissed.
            loadedAd.setFullScreenContentCallback(new AdCloseCallback(this));
        }
    }
}
