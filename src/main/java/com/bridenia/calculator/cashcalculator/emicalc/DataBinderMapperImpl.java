/*
 * Data binding mapper for this module that maps no layouts of its own and hands lookups on to two
 * dependency mappers. getDataBinder checks layoutIds, which is empty, and returns null.
 */
package com.bridenia.calculator.cashcalculator.emicalc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Built empty, so get returns 0 for any layout id and the tag check below is skipped.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The base adapters mapper and the ads SDK mapper, which the data binding framework
        // consults for layouts this mapper doesn't map.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(2);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.ads.sdk.adssdk.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null means this mapper has no binding for the layout.
        return null;
    }
}
