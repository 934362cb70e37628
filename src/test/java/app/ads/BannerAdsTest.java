/*
 * Tests for BannerAds and AdBannerHelper, which add banner views to a container. They cover which
 * network each mode starts with, fallback to the other network when a load fails, that two failing
 * networks stop after one fallback, that a refreshed AdMob banner is not re-added, promo banners
 * opening their link, banner styles, and the interval counters, alternation and id wrapping. setUp
 * gives each helper five ids per network and sets the non-organic interval and banner style to 1.
 */
package app.ads;

import android.content.Intent;
import android.widget.ImageView;

import com.bridenia.calculator.cashcalculator.emicalc.R;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest extends AdTestBase {
    @Before
    public void setUp() {
        AdBannerHelper.admobAdUnitIds = five("admob-");
        AdBannerHelper.facebookAdUnitIds = five("fb-");
        BannerAds.adaptiveAdUnitIds = five("admob-");
        BannerAds.standardAdUnitIds = five("fb-");
        AdConfig.nonOrganicBannerInterval = 1;
        AdConfig.bannerStyle = 1;
    }

    @Test
    public void showBannerAddsTheFacebookBannerAtOnceAndFallsBackToTheAdaptiveOne() {
        BannerAds.standardAdUnitIds = fiveEmpty();
        // Mode 2 starts with Facebook. Because its ids are empty, the load fails and the adaptive
        // AdMob banner is tried next.
        AdConfig.adMode = 2;
        BannerAds.showBanner(activity, group);
        // The Facebook view is added synchronously, before any callback runs on the looper.
        assertEquals(List.of(AdView.class), childTypes(group));
        idle();
        assertEquals("the failed view stays, the adaptive banner joins it",
                List.of(AdView.class, com.google.android.gms.ads.AdView.class), childTypes(group));
    }

    @Test
    public void twoFailingNetworksStopAfterOneFallback() {
        BannerAds.standardAdUnitIds = fiveEmpty();
        BannerAds.adaptiveAdUnitIds = fiveEmpty();
        AdConfig.adMode = 2;
        BannerAds.showBanner(activity, group);
        assertTrue(settles());
        // An index of 1 means the adaptive banner was tried exactly once: the index advanced from
        // 0 and stayed there, with no further rounds.
        assertEquals(1, BannerAds.adaptiveIndex);

        AdBannerHelper.admobAdUnitIds = fiveEmpty();
        AdBannerHelper.facebookAdUnitIds = fiveEmpty();
        // Mode 1 starts with AdMob. Its empty ids fail over to Facebook once, which leaves
        // facebookAdIndex at 1.
        AdConfig.adNetworkMode = 1;
        AdBannerHelper.showBannerByFrequency(activity, group);
        assertTrue(settles());
        assertEquals(1, AdBannerHelper.facebookAdIndex);
    }

    @Test
    public void aRefreshedAdMobBannerStaysAddedOnce() {
        BannerAds.loadAdaptiveBanner(activity, group);
        AdBannerHelper.loadAdMobBanner(activity, group);
        idle();
        // Calling loadAd again on the same banner acts as a refresh. Its success must not add the
        // view a second time, so exactly one AdView per helper stays in the container.
        BannerAds.adaptiveBanner.loadAd(new AdRequest(new AdRequest.Builder()));
        AdBannerHelper.adMobBanner.loadAd(new AdRequest(new AdRequest.Builder()));
        idle();
        assertEquals(List.of(com.google.android.gms.ads.AdView.class, com.google.android.gms.ads.AdView.class), childTypes(group));
    }

    @Test
    public void promoOpensChromeOnlyOrAnotherBrowserWithoutIt() {
        AdConfig.adMode = 5;
        // In mode 5 a promo banner replaces the network ad, and chromeUrl is the link it opens.
        AdConfig.chromeUrl = "https://example.com/promo";
        BannerAds.showBanner(activity, group);
        group.findViewById(R.id.btn_playnow).performClick();
        assertEquals("com.android.chrome", shadowOf(activity).getNextStartedActivity().getPackage());
        // This null confirms the click started exactly one intent.
        assertNull(shadowOf(activity).getNextStartedActivity());

        withoutChrome();
        group.findViewById(R.id.ll_atmeclick).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdConfig.chromeUrl, opened.getDataString());
        // Once Chrome is gone, the same URL is opened with no package, so the registered browser
        // handles it.
        assertNull(opened.getPackage());
    }

    @Test
    public void collapsibleStylesLoadAndOtherStylesSendNoRequest() {
        AdConfig.adNetworkMode = 1;
        AdConfig.bannerStyle = 3;
        // Style 3 loads a banner, which advances adUnitIndex to 1. Style 4 sends no request, so
        // the count stays at one child and the index at 1.
        AdBannerHelper.showBannerByFrequency(activity, group);
        idle();
        AdConfig.bannerStyle = 4;
        AdBannerHelper.showBannerByFrequency(activity, group);
        idle();
        assertEquals(1, group.getChildCount());
        assertEquals(1, AdBannerHelper.adUnitIndex);
    }

    @Test
    public void promoBannerShowsAPlaceholderAndOpensThePromoLink() {
        AdConfig.adNetworkMode = 5;
        AdConfig.promoUrl = "https://example.com/app";
        AdBannerHelper.showBannerByFrequency(activity, group);
        // The promo banner's media_view already holds a drawable without any network load.
        assertNotNull(((ImageView) group.findViewById(R.id.media_view)).getDrawable());
        group.findViewById(R.id.btn_playnow).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdConfig.promoUrl, opened.getDataString());
        assertEquals("com.android.chrome", opened.getPackage());
    }

    @Test
    public void countersShowEveryNthCallModesAlternateAndIndicesWrap() {
        organic();
        AdConfig.organicBannerInterval = 2;
        AdConfig.adNetworkMode = 3;
        // For an organic user with interval 2, only calls 2 and 4 show a banner. Mode 3 alternates
        // between them, Facebook first.
        for (int i = 0; i < 4; i++) AdBannerHelper.showBannerByFrequency(activity, group);
        idle();
        assertEquals("calls 2 and 4: Facebook, then AdMob", List.of(AdView.class, com.google.android.gms.ads.AdView.class), childTypes(group));
        // Organic calls leave the non-organic counter at its reset value of 1.
        assertEquals(1, AdBannerHelper.nonOrganicCounter);
        // The AdMob shown on call 4 left the index at 1. These four loads take it through 2, 3 and
        // 4, then past the fifth id back to 0.
        for (int i = 0; i < 4; i++) AdBannerHelper.loadAdMobBanner(activity, group);
        assertEquals("the index wraps after the fifth id", 0, AdBannerHelper.adUnitIndex);
    }
}
