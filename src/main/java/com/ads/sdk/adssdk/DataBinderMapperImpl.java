/*
 * Resolves a layout resource id to the generated binding class for one of six ad layouts. The
 * static lookup first maps the resource id to a local id; getDataBinder then checks the view's
 * root tag against the expected string for that layout and builds the matching binding. Layouts
 * not in the lookup get null, and collectDependencies adds the base-adapters mapper so data
 * binding can also consult it.
 */
package com.ads.sdk.adssdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import databinding.AdUnitAdmobButtonBindingImpl;
import databinding.AdUnitAdmobMedBindingImpl;
import databinding.AdUnitAdmobSmallBindingImpl;
import databinding.AdsAmActivityNativeAdsTempBindingImpl;
import databinding.AtmebannerDialogueBindingImpl;
import databinding.AtmenativeDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids 1-6 in the lookup must match the switch cases in getDataBinder, and each case expects
 * the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for keys it does not hold, which is why the local ids start at
     * 1 and 0 means the layout does not belong here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_button, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_med, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_small, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_am_activity_native_ads_temp, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atmebanner_dialogue, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atmenative_dialog, 6);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns a one-element list holding only the androidx base-adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For example, R.layout.ad_unit_admob_med maps to 2, and case 2 then requires the tag
        // "layout/ad_unit_admob_med_0".
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A registered layout whose view has no tag fails here, before any case runs, with a
            // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1:{
                    // Comparing from the literal keeps the check working for tags of any type: a
                    // non-String tag simply fails equals and reaches the throw.
                    if("layout/ad_unit_admob_button_0".equals(tag)) {
                        return new AdUnitAdmobButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for ad_unit_admob_button is invalid. Received: " + tag);
                }
                case  2:{
                    if("layout/ad_unit_admob_med_0".equals(tag)) {
                        return new AdUnitAdmobMedBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for ad_unit_admob_med is invalid. Received: " + tag);
                }
                case  3:{
                    if("layout/ad_unit_admob_small_0".equals(tag)) {
                        return new AdUnitAdmobSmallBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for ad_unit_admob_small is invalid. Received: " + tag);
                }
                case  4:{
                    if("layout/ads_am_activity_native_ads_temp_0".equals(tag)) {
                        return new AdsAmActivityNativeAdsTempBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_temp is invalid. Received: " + tag);
                }
                case  5:{
                    if("layout/atmebanner_dialogue_0".equals(tag)) {
                        return new AtmebannerDialogueBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for atmebanner_dialogue is invalid. Received: " + tag);
                }
                case  6:{
                    if("layout/atmenative_dialog_0".equals(tag)) {
                        return new AtmenativeDialogBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for atmenative_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layout ids outside the lookup; a registered id always returns a binding or
        // throws in its case.
        return null;
    }
}
