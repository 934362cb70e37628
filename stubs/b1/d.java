// Stand-in for androidx.databinding's DataBindingUtil (obfuscated b1.d): b(inflater, parent)
// inflates the app's native ad template (ads_am_activity_native_ads_temp) without attaching it
// and binds it through the app's DataBinderMapperImpl and the mappers it depends on, the first
// that knows the view giving the binding.
package b1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.bridenia.calculator.cashcalculator.emicalc.DataBinderMapperImpl;
import com.bridenia.calculator.cashcalculator.emicalc.R;

public final class d {
    private d() {
    }

    public static ViewDataBinding b(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.ads_am_activity_native_ads_temp, parent, false);
        return bind(new DataBinderMapperImpl(), root, R.layout.ads_am_activity_native_ads_temp);
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(root, layoutId);
        if (binding != null) {
            return binding;
        }
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            binding = bind(dependency, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
