/*
 * Tests AppOpenManager with MainApplication as the application. In the first test, an ad loaded
 * before the process reaches the foreground is shown at ON_START, dismissed and replaced by a new
 * one, and currentActivity follows the activity until it is destroyed. In the second,
 * showAdIfAvailable refuses an ad four hours old and, when not on a first launch, drops the ad
 * instead of showing it. setUp stores the app-open unit key before creating AdPrefs.
 */
package com.ads.sdk.adssdk;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.ads.AdPrefs;
import app.ads.AdTestBase;
import app.ads.MainApplication;
import app.ads.MyApplication;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class AppOpenManagerTest {
    /**
     * The controller is built in setUp but not set up, so each test chooses when the activity's
     * lifecycle runs.
     */
    private ActivityController<Activity> controller;

    @Before
    public void setUp() throws Exception {
        AdTestBase.reset();
        controller = Robolectric.buildActivity(Activity.class);
        Activity activity = controller.get();
        activity.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).edit()
                .putString("AdmobAppopenKey", "app-open-unit").commit();
        new AdPrefs(activity);
    }

    @After
    public void tearDown() throws Exception {
        // Lets ProcessLifecycleOwner's delayed stop run, so the next test's Application, which
        // builds an AppOpenManager, doesn't find the process still started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AdTestBase.reset();
    }

    @Test
    public void comingToTheForegroundShowsTheLoadedAdAndReloadsWhenItIsDismissed() {
        // As the platform does at launch with the provider in the manifest.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The ad is loaded before the activity starts, so it is already available when the process
        // start arrives.
        AppOpenManager.loadAd();
        AdTestBase.idle();
        Object firstAd = AppOpenManager.appOpenAd;
        assertNotNull(firstAd);

        boolean[] showingAtStart = new boolean[1];
        // The one-element array lets the lambda record a result. Using |= keeps it true once
        // isShowingAd has been seen during ON_START.
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) ->
                showingAtStart[0] |= event == Lifecycle.Event.ON_START && AppOpenManager.isShowingAd);
        // setup drives the activity to resumed, which starts the process lifecycle. The ad is
        // shown and dismissed within this call.
        controller.setup();
        assertSame(controller.get(), AppOpenManager.currentActivity);
        assertTrue("the process start showed the ad", showingAtStart[0]);
        assertFalse("and it was dismissed", AppOpenManager.isShowingAd);
        assertNotNull(AppOpenManager.appOpenAd);
        assertNotSame("dismissed, a new ad was loaded", firstAd, AppOpenManager.appOpenAd);

        controller.pause().stop().destroy();
        // Destroying the activity clears currentActivity.
        assertNull(AppOpenManager.currentActivity);
    }

    @Test
    public void showsOnlyAnAdUnderFourHoursOldAndOnlyOnFirstLaunch() {
        controller.setup();
        AppOpenManager.loadAd();
        AdTestBase.idle();
        // Subtracting exactly four hours makes the ad four hours old, which is too old to show.
        AppOpenManager.loadTimeMillis -= 4 * 3600000L;
        AppOpenManager.showAdIfAvailable();
        assertFalse("an ad four hours old is not shown", AppOpenManager.isShowingAd);
        // The idle drains whatever the refused call posted, before the next case runs.
        AdTestBase.idle();

        MyApplication.firstLaunch = false;
        AppOpenManager.showAdIfAvailable();
        assertFalse(AppOpenManager.isShowingAd);
        // When it is not a first launch, the ad is cleared rather than kept for later.
        assertNull("not first launch: the ad is dropped", AppOpenManager.appOpenAd);
        AdTestBase.idle();
        MyApplication.firstLaunch = true;
        AppOpenManager.showAdIfAvailable();
        // The preceding idle brought in a new ad, since appOpenAd was null before it. With
        // firstLaunch restored, that ad is shown.
        assertTrue(AppOpenManager.isShowingAd);
    }
}
