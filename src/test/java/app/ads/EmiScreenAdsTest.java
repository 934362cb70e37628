/*
 * Opens the real EMICalculatorActivity and checks which banner ends up in banner_container1, and
 * that the second screen opened shows the loading dialog and then the Facebook interstitial. The
 * class does not extend AdTestBase, so it resets the static ad state itself, before and after each
 * test.
 */
package app.ads;

import android.app.ProgressDialog;
import android.view.ViewGroup;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.EMICalculatorActivity;
import com.bridenia.calculator.cashcalculator.emicalc.R;
import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static app.ads.AdTestBase.childTypes;
import static app.ads.AdTestBase.five;
import static app.ads.AdTestBase.fiveEmpty;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new, non-organic user opening the EMI screen; opening it runs the stand-ins' answers. */
@RunWith(RobolectricTestRunner.class)
public class EmiScreenAdsTest {
    /**
     * One method carries both annotations, so the reset runs both before and after every test.
     */
    @Before
    @After
    public void reset() throws Exception {
        AdTestBase.reset();
    }

    private static ViewGroup openEmiBanner() {
        // Every call builds and sets up a new activity, so each banner comes from a fresh screen.
        return Robolectric.buildActivity(EMICalculatorActivity.class).setup().get().findViewById(R.id.banner_container1);
    }

    @Test
    public void openingTheScreenPutsTheAdMobBannerOrItsFacebookFallbackInBannerContainer1() {
        AdConfig.bannerAdMode = 1;
        AdConfig.adNetworkMode = 1;
        AdConfig.nonOrganicBannerInterval = 1;
        AdConfig.bannerStyle = 1;
        AdBannerHelper.admobAdUnitIds = five("admob-");
        AdBannerHelper.facebookAdUnitIds = five("fb-");
        // Mode 1 with valid AdMob ids leaves only the AdMob banner in the container.
        assertEquals(List.of(com.google.android.gms.ads.AdView.class), childTypes(openEmiBanner()));

        AdBannerHelper.admobAdUnitIds = fiveEmpty();
        // With empty AdMob ids, only the Facebook fallback view is in the container; the failed
        // AdMob view is not kept.
        assertEquals(List.of(AdView.class), childTypes(openEmiBanner()));
    }

    @Test
    public void theSecondScreenOpenedShowsTheLoadingDialogThenTheFacebookInterstitial() {
        AdConfig.interstitialMode = 1;
        AdConfig.adMode = 2;
        // With interval 2, opening the first screen shows no dialog and opening the second one
        // does.
        AdConfig.nonOrganicInterstitialInterval = 2;
        InterstitialAds.facebookUnitIds = five("fb-");
        Robolectric.buildActivity(EMICalculatorActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        Robolectric.buildActivity(EMICalculatorActivity.class).setup();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading Ads..", shadowOf(dialog).getMessage().toString());
        // The dialog is dismissed during setup because the ad closes it, well before the 6 s timer
        // would.
        assertTrue("closed by the ad, before the 6 s timer", shadowOf(dialog).hasBeenDismissed());
        // isAdLoaded is false after the ad was shown, which distinguishes a shown ad from a
        // never-loaded one.
        assertFalse("the loaded ad was shown", InterstitialAds.facebookInterstitial.isAdLoaded());
    }
}
