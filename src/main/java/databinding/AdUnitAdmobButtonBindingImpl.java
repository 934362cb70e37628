/*
 * A data binding on a layout root that has no view fields of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AdUnitAdmobButtonBindingImpl extends ViewDataBinding {
    public AdUnitAdmobButtonBindingImpl(View root) {
        super(root);
    }
}
