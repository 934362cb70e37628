// Stand-in for androidx.databinding's ViewDataBinding: a binding holds the root view it was made
// from (B, the name the app's code reads).
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    public final View B;

    protected ViewDataBinding(View root) {
        this.B = root;
    }
}
