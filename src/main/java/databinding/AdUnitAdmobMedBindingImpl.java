/*
 * Gives the layout root to ViewDataBinding and keeps no views of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AdUnitAdmobMedBindingImpl extends ViewDataBinding {
    public AdUnitAdmobMedBindingImpl(View root) {
        super(root);
    }
}
