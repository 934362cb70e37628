// Stand-in for androidx.databinding's DataBindingUtil: inflate(inflater, layoutId, parent,
// attachToParent) inflates one of the app's layouts (attaching it to parent only when asked) and
// binds it through the app's DataBinderMapperImpl and the mappers it depends on, the first that
// knows the view giving the binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridenia.calculator.cashcalculator.emicalc.DataBinderMapperImpl;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return (T) bind(new DataBinderMapperImpl(), root, layoutId);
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
