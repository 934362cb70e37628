/*
 * Checks how the generated data-binding mappers split layouts between the app and the ads module.
 * The app mapper declines the native ad template and passes the lookup on to its dependency list.
 * There, the ads mapper turns the inflated view into a binding whose fields point at the views
 * found by id. The ads mapper also binds each of its own layouts to the matching implementation
 * class, and rejects a view whose tag is missing or names another layout.
 */
package com.ads.sdk.adssdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import databinding.NativeAdTemplateBinding;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * Robolectric's application context, which every test uses to inflate real layouts.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appMapperLeavesTheNativeTemplateToTheAdsMapper() {
        View template = LayoutInflater.from(context).inflate(R.layout.ads_am_activity_native_ads_temp, null);
        com.bridenia.calculator.cashcalculator.emicalc.DataBinderMapperImpl app =
                new com.bridenia.calculator.cashcalculator.emicalc.DataBinderMapperImpl();
        // null here means the app mapper has no entry for this layout, so the lookup has to go on
        // to the dependencies.
        assertNull(app.getDataBinder(template, R.layout.ads_am_activity_native_ads_temp));
        List<DataBinderMapper> dependencies = app.collectDependencies();
        // The order of the list matters: index 0 is the base adapters mapper and index 1 is the
        // ads mapper from this package.
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        assertTrue(dependencies.get(1) instanceof DataBinderMapperImpl);

        NativeAdTemplateBinding binding = (NativeAdTemplateBinding) dependencies.get(1).getDataBinder(template,
                R.layout.ads_am_activity_native_ads_temp);
        // The binding must wrap the very view that was inflated, not a copy, so each field is
        // compared by identity.
        assertSame(template, binding.getRoot());
        assertSame(template.findViewById(R.id.primary_template), binding.primaryTemplate);
        assertSame(template.findViewById(R.id.extra_label), binding.extraLabel);
    }

    @Test
    public void adsMapperBindsEachLayoutByItsId() {
        View small = LayoutInflater.from(context).inflate(R.layout.ad_unit_admob_small, null);
        assertTrue(new DataBinderMapperImpl().getDataBinder(small, R.layout.ad_unit_admob_small)
                instanceof databinding.AdUnitAdmobSmallBindingImpl);
    }

    @Test
    public void adsMapperThrowsForAMissingOrWrongTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(1, mapper.collectDependencies().size());
        View view = new View(context);
        // A plain View carries no tag, so the lookup fails before any layout is compared.
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(view, R.layout.ads_am_activity_native_ads_temp)).getMessage());
        // A tag naming a different layout gets past the null check but fails the match, and the
        // message names both the expected layout and the tag received.
        view.setTag("layout/atmebanner_dialogue_0");
        assertEquals("The tag for ads_am_activity_native_ads_temp is invalid. Received: layout/atmebanner_dialogue_0",
                assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(view, R.layout.ads_am_activity_native_ads_temp)).getMessage());
    }
}
