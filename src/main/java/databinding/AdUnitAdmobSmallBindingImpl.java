/*
 * Wraps its root view in a data binding without looking up any child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AdUnitAdmobSmallBindingImpl extends ViewDataBinding {
    public AdUnitAdmobSmallBindingImpl(View root) {
        super(root);
    }
}
