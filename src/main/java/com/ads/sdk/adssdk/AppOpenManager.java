/*
 * Shows app-open ads when the process comes to the foreground, with all state in static fields
 * shared across instances. The constructor must run first: it stores the application that loadAd
 * passes to AppOpenAd.load, registers for activity callbacks that keep currentActivity pointing at
 * the latest started or resumed activity, and observes the process lifecycle. On process start,
 * onStart calls showAdIfAvailable when an app-open key is present. showAdIfAvailable either shows
 * the cached ad, drops it and reloads, or starts a load when none is usable. A successful load
 * fills appOpenAd and loadTimeMillis, which isAdAvailable checks; dismissing a shown ad clears it
 * and loads the next one.
 */
package com.ads.sdk.adssdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdPrefs;
import app.ads.MainApplication;
import app.ads.MyApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static AppOpenAd appOpenAd = null;
    public static AppOpenAd.AppOpenAdLoadCallback loadCallback = null;
    public static Activity currentActivity = null;
    public static boolean isShowingAd = false;
    public static long loadTimeMillis = 0;
    public static MainApplication application = null;

    public AppOpenManager(MainApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static void loadAd() {
        // A new callback replaces the previous one on each call; a failed load leaves appOpenAd
        // and loadTimeMillis unchanged.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {}

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTimeMillis = (new Date()).getTime();
                    }
                };
        AdRequest request = new AdRequest(new AdRequest.Builder());
        AppOpenAd.load(
                application,
                AdPrefs.prefs.getString("AdmobAppopenKey", ""),
                request,
                loadCallback);
    }

    public static boolean isAdAvailable() {
        // An ad counts as fresh for 4 hours, that is 14,400,000 ms after loadTimeMillis; at the
        // initial loadTimeMillis of 0 the difference is far larger, so the check is false until an
        // ad loads.
        boolean dateDifference = (new Date()).getTime() - loadTimeMillis < (3600000 * 4);
        return appOpenAd != null && dateDifference;
    }

    public static void showAdIfAvailable() {
        // Nothing is shown while an ad is on screen; in that case, or when the cached ad is
        // missing or stale, control falls through to a new load.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    // On dismiss this clears the ad and the flag and sets firstLaunch, so the next
                    // ad can be shown, then starts a fresh load.
                    appOpenAd = null;
                    isShowingAd = false;
                    MyApplication.firstLaunch = true;
                    AppOpenManager.loadAd();
                }

                @Override
                public final void onAdFailedToShowFullScreenContent() {
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                    // Setting the flag here keeps showAdIfAvailable from trying to show a second
                    // ad until the dismiss callback clears it.
                    isShowingAd = true;
                }
            };
            // The ad is shown only when MyApplication.firstLaunch is true; otherwise the cached ad
            // is discarded unshown and a fresh load starts.
            if (MyApplication.firstLaunch) {
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
                return;
            }
            appOpenAd = null;
            isShowingAd = false;
            loadAd();
            return;
        }
        loadAd();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even when another activity has already
        // become current.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Builds preferences from currentActivity, which is whatever the activity callbacks last
        // recorded when the process reaches ON_START.
        AdPrefs prefs = new AdPrefs(currentActivity);
        if (prefs.getAdmobAppOpenKey() != null)
            showAdIfAvailable();

    }
}
