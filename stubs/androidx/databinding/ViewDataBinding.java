// Stand-in for androidx.databinding's ViewDataBinding: a binding holds the root view it was made
// from, which getRoot() returns.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
