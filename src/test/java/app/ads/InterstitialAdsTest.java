/*
 * Tests for InterstitialAds. They cover how an AdMob interstitial is loaded on one call and shown
 * on the next, fallback between networks including the 2 s delay on the loading dialog, that two
 * failing networks stop after one fallback, that a finished activity gets no fallback, the 6 s
 * dialog timeout, interval counting and network alternation, the app-open alternation of
 * interstitialMode 3, and the promo link of mode 5. setUp gives each network five ids and sets
 * interstitialMode and the non-organic interval to 1.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ads.sdk.adssdk.AppOpenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest extends AdTestBase {
    @Before
    public void setUp() {
        InterstitialAds.admobUnitIds = five("admob-");
        InterstitialAds.facebookUnitIds = five("fb-");
        AdConfig.interstitialMode = 1;
        AdConfig.nonOrganicInterstitialInterval = 1;
    }

    private boolean dialogShowing() {
        // loadingDialog is static and stays null until a call that falls on the interval creates
        // it, so this helper is only safe to call after such a call.
        return InterstitialAds.loadingDialog.isShowing();
    }

    @Test
    public void admobInterstitialLoadsThenShowsAndReloadsOnDismiss() {
        AdConfig.adMode = 1;
        InterstitialAds.showAdByType(activity);
        idle();
        assertNotNull("the first open only loads the ad", InterstitialAds.loadedAd);
        InterstitialAds.showAdByType(activity);
        assertNull("shown, the ad is cleared", InterstitialAds.loadedAd);
        idle();
        // Worked count of admobIndex: the first load moved it to 1 and the reload on dismiss moved
        // it to 2. The three loads below move it to 3, 4 and then wrap it to 0.
        assertNotNull("dismissed, a new ad is loaded", InterstitialAds.loadedAd);
        for (int i = 0; i < 3; i++) InterstitialAds.loadAdmobInterstitial(activity);
        assertEquals("the index wraps after the fifth id", 0, InterstitialAds.admobIndex);
    }

    @Test
    public void eachNetworkFallsBackToTheOther() {
        AdConfig.adMode = 1;
        InterstitialAds.admobUnitIds = fiveEmpty();
        InterstitialAds.showAdByType(activity);
        idle();
        // AdMob fails on its empty ids, so Facebook is loaded once.
        assertEquals("AdMob's error starts the Facebook interstitial", 1, InterstitialAds.facebookIndex);

        InterstitialAds.admobUnitIds = five("admob-");
        InterstitialAds.facebookUnitIds = fiveEmpty();
        AdConfig.adMode = 2;
        InterstitialAds.showAdByType(activity);
        idle();
        // Facebook fails on empty ids. The dialog then stays open for 2000 ms: still showing at
        // 1999 ms and closed one millisecond later, after which the AdMob load completes on the
        // next idle.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertTrue(dialogShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(dialogShowing());
        idle();
        assertNotNull("Facebook's error loads AdMob after 2 s", InterstitialAds.loadedAd);
    }

    @Test
    public void twoFailingNetworksStopAfterOneFallbackAndAClosedScreenGetsNone() {
        InterstitialAds.admobUnitIds = fiveEmpty();
        InterstitialAds.facebookUnitIds = fiveEmpty();
        AdConfig.adMode = 2;
        InterstitialAds.showAdByType(activity);
        // Five seconds covers the fallback delay. Each index ending at 1 shows that each network
        // was tried once and the chain then stopped.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, InterstitialAds.admobIndex);
        assertEquals(1, InterstitialAds.facebookIndex);

        InterstitialAds.showAdByType(activity);
        idle();
        // Finishing the activity before the delayed fallback fires means AdMob is not tried again,
        // so admobIndex stays at 1.
        activity.finish();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("no AdMob fallback once the screen has closed", 1, InterstitialAds.admobIndex);
    }

    @Test
    public void loadingDialogClosesAfterSixSecondsWhenTheAdComesOffline() {
        AdConfig.adMode = 2;
        InterstitialAds.showAdByType(activity);
        // The active network is removed after the call but before the callbacks run. Only the 6 s
        // timer then closes the dialog.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        idle();
        assertTrue(dialogShowing());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertFalse(dialogShowing());
    }

    @Test
    public void intervalsAndAlternationPickTheNetwork() {
        organic();
        AdConfig.organicInterstitialInterval = 2;
        AdConfig.adMode = 3;
        InterstitialAds.showAdByType(activity);
        // The counter starts at 1 and the interval is 2, so the first call falls off the interval
        // and never creates the dialog.
        assertNull("1st call: not on the interval", InterstitialAds.loadingDialog);
        InterstitialAds.showAdByType(activity);
        assertEquals("2nd call, odd alternation: Facebook", 1, InterstitialAds.facebookIndex);
        InterstitialAds.showAdByType(activity);
        InterstitialAds.showAdByType(activity);
        assertEquals("4th call, even alternation: AdMob", 1, InterstitialAds.admobIndex);
        // All four calls were organic, so the non-organic counter keeps its reset value of 1.
        assertEquals("organic calls leave the other counter", 1, InterstitialAds.nonOrganicCounter);
    }

    @Test
    public void modeThreeAlternatesTheAppOpenAdAndTheCountedInterstitial() {
        // The app-open unit key is committed before AdPrefs is created, so it is already stored
        // when AdPrefs is built.
        activity.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).edit().putString("AdmobAppopenKey", "app-open").commit();
        new AdPrefs(activity);
        AdConfig.interstitialMode = 3;
        AdConfig.adMode = 1;
        InterstitialAds.showAdByType(activity);
        idle();
        assertNotNull(AppOpenManager.appOpenAd);
        // In interstitialMode 3 the first call loads the app-open ad and no interstitial, so
        // admobIndex stays at 0.
        assertEquals(0, InterstitialAds.admobIndex);
        InterstitialAds.showAdByType(activity);
        assertEquals(1, InterstitialAds.admobIndex);

        AdConfig.adMode = 3;
        for (int i = 0; i < 4; i++) InterstitialAds.showAdByType(activity);
        // alternateCounter starts at 1 after a reset. The two earlier calls plus these four make
        // six, giving 7.
        assertEquals("app-open and counted calls keep alternating", 7, InterstitialAds.alternateCounter);
        assertEquals("the counted calls alternate the networks", 1, InterstitialAds.facebookIndex);
    }

    @Test
    public void modeFiveOpensThePromoLinkInABrowser() {
        AdConfig.adMode = 5;
        AdConfig.chromeUrl = "https://example.com/promo";
        InterstitialAds.showAdByType(activity);
        Intent chrome = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdConfig.chromeUrl, chrome.getDataString());
        // Mode 5 opens chromeUrl in the Chrome package and starts exactly one activity.
        assertEquals("com.android.chrome", chrome.getPackage());
        assertNull(shadowOf(activity).getNextStartedActivity());

        withoutChrome();
        InterstitialAds.showAdByType(activity);
        // Without Chrome the intent carries no package, so the other browser opens the link.
        assertNull(shadowOf(activity).getNextStartedActivity().getPackage());
    }
}
