/*
 * Tests for AdRectangleHelper rectangle ads and NativeAdHelper native ads. They cover the modes
 * and fallbacks of each, AdMob native ads bound into AdTemplateView templates, Facebook native ads
 * laid out in their native layout or as a native banner, that two failing networks stop after one
 * fallback, alternation and promo views, and interval counting. setUp gives each network five ids,
 * with two AdMob native lists for variants A and B, and sets both intervals to 1.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridenia.calculator.cashcalculator.emicalc.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NativeAndRectangleAdsTest extends AdTestBase {
    @Before
    public void setUp() {
        AdRectangleHelper.admobAdUnitIds = five("admob-");
        AdRectangleHelper.facebookAdUnitIds = five("fb-");
        NativeAdHelper.admobIds = five("admob-a-");
        NativeAdHelper.admobIdsB = five("admob-b-");
        NativeAdHelper.facebookIds = five("fb-");
        AdConfig.nonOrganicAdInterval = 1;
        AdConfig.organicAdInterval = 1;
    }

    @Test
    public void rectangleModesAndFallbacks() {
        AdConfig.adNetworkMode = 1;
        AdRectangleHelper.showRectangleByType(activity, group);
        idle();
        AdConfig.adNetworkMode = 2;
        AdRectangleHelper.showRectangleByType(activity, group);
        // Mode 1 adds the AdMob rectangle once its callback runs. Mode 2 adds the Facebook view at
        // once, and both views stay in the container in that order.
        assertEquals(List.of(com.google.android.gms.ads.AdView.class, AdView.class), childTypes(group));

        group.removeAllViews();
        AdRectangleHelper.admobAdUnitIds = fiveEmpty();
        AdConfig.adNetworkMode = 4;
        AdRectangleHelper.showRectangleByType(activity, group);
        idle();
        assertEquals("mode 4 starts with AdMob, whose error falls back to Facebook",
                List.of(AdView.class), childTypes(group));
        // Facebook's index reaches 2 because the earlier mode 2 call used fb-0, which moved it to
        // 1, and this fallback moved it on to 2.
        assertEquals(2, AdRectangleHelper.facebookAdIndex);
    }

    @Test
    public void admobNativeAdIsBoundIntoItsTemplate() {
        AdConfig.nativeAdNetwork = 1;
        AdConfig.admobNativeType = 1;
        NativeAdHelper.showNativeAd(activity, group);
        idle();
        View root = group.getChildAt(0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.primary_label).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.secondary_label).getVisibility());
        // Native type 1 uses the primary template and shows its label while the secondary label is
        // hidden. The loaded ad becomes the template's first child.
        assertTrue(((AdTemplateView) root.findViewById(R.id.primary_template)).getChildAt(0) instanceof NativeAd);

        AdConfig.admobNativeType = 2;
        NativeAdHelper.showNativeAd(activity, group);
        idle();
        root = group.getChildAt(0);
        // The second AdMob ad replaces the first in the container rather than being added beside
        // it.
        assertEquals("a new AdMob ad replaces the last", 1, group.getChildCount());
        assertEquals(View.GONE, root.findViewById(R.id.primary_label).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.secondary_label).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.extra_label).getVisibility());
        // Type 2 reverses the labels, hides extra_label, and puts the ad into the secondary
        // template.
        assertEquals(1, ((AdTemplateView) root.findViewById(R.id.secondary_template)).getChildCount());
    }

    @Test
    public void facebookNativeAdIsLaidOutInNativeAdLayout() {
        AdConfig.nativeAdNetwork = 2;
        AdConfig.facebookNativeType = 1;
        NativeAdHelper.showNativeAd(activity, group);
        idle();
        // The title shows the id of the loaded unit, so fb-0 here and fb-1 after the next call
        // prove that the index advanced.
        assertEquals("fb-0", ((TextView) group.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Sponsored", ((TextView) group.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        // The call-to-action is INVISIBLE, not GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, group.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertTrue(((LinearLayout) group.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
        NativeAdHelper.showNativeAd(activity, group);
        idle();
        assertEquals("a new ad replaces the last", 1, group.getChildCount());
        assertEquals("fb-1", ((TextView) group.findViewById(R.id.native_ad_title)).getText().toString());

        group.removeAllViews();
        NativeAdHelper.loadFacebookNativeBanner(activity, group);
        NativeAdHelper.loadFacebookNativeBanner(activity, group);
        idle();
        // The two loads used fb-2 and fb-3. Each banner showing its own id proves a view is not
        // overwritten by the later load.
        assertEquals("each native banner shows the ad that loaded", "fb-2 fb-3",
                ((TextView) group.getChildAt(0)).getText() + " " + ((TextView) group.getChildAt(1)).getText());
    }

    @Test
    public void twoFailingNetworksStopAfterOneFallback() {
        AdRectangleHelper.admobAdUnitIds = fiveEmpty();
        AdRectangleHelper.facebookAdUnitIds = fiveEmpty();
        AdConfig.adNetworkMode = 1;
        AdRectangleHelper.showRectangleByType(activity, group);
        // After the single Facebook fallback fails, no more work is posted, so the looper settles.
        assertTrue(settles());
        assertEquals(1, AdRectangleHelper.facebookAdIndex);

        NativeAdHelper.admobIds = fiveEmpty();
        NativeAdHelper.facebookIds = fiveEmpty();
        AdConfig.nativeAdNetwork = 1;
        AdConfig.admobNativeType = 1;
        NativeAdHelper.showNativeAd(activity, group);
        assertTrue(settles());
        assertEquals(1, NativeAdHelper.facebookIndex);
    }

    @Test
    public void nativeFallbacksAlternationAndPromo() {
        NativeAdHelper.admobIds = fiveEmpty();
        AdConfig.nativeAdNetwork = 3;
        AdConfig.admobNativeType = 1;
        AdConfig.facebookNativeType = 1;
        NativeAdHelper.showNativeAd(activity, group);
        idle();
        // In mode 3 the first turn is AdMob. Its empty ids fall back to the Facebook native
        // banner, whose text is the fb-0 id.
        assertEquals("AdMob's error falls back to the Facebook native banner", "fb-0",
                ((TextView) group.getChildAt(0)).getText().toString());

        NativeAdHelper.facebookIds = fiveEmpty();
        NativeAdHelper.admobIds = five("admob-a-");
        NativeAdHelper.showNativeAd(activity, group);
        idle();
        // The next turn starts with Facebook. Its empty ids fall back to AdMob, which native type
        // 1 places in the primary template.
        assertTrue("the even turn is Facebook, whose error falls back to AdMob",
                ((AdTemplateView) group.findViewById(R.id.primary_template)).getChildAt(0) instanceof NativeAd);

        AdConfig.nativeAdNetwork = 5;
        AdConfig.promoUrl = "https://example.com/app";
        NativeAdHelper.showNativeAd(activity, group);
        // The mode 5 promo is added as a second child and already has a placeholder drawable in
        // media_view.
        assertNotNull(((ImageView) group.getChildAt(1).findViewById(R.id.media_view)).getDrawable());
        group.getChildAt(1).findViewById(R.id.btn_playnow).performClick();
        assertEquals("com.android.chrome", shadowOf(activity).getNextStartedActivity().getPackage());
        assertNull("the link opens once", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nativeIntervalAndTypeThreeAlternation() {
        organic();
        AdConfig.organicAdInterval = 2;
        AdConfig.nativeAdNetwork = 1;
        AdConfig.admobNativeType = 3;
        for (int i = 0; i < 4; i++) {
            NativeAdHelper.showNativeAd(activity, group);
        }
        // Type 3 alternates the variants on the calls that show. With organic interval 2 those are
        // calls 2 and 4, which use variant B and then A, one load each.
        assertEquals("calls 2 and 4: variant B, then A", 1, NativeAdHelper.admobIndexB);
        assertEquals(1, NativeAdHelper.admobIndex);
        assertEquals(1, NativeAdHelper.nonOrganicCounter);
    }
}
