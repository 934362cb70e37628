// Stand-in for androidx.databinding's DataBinderMapper: getDataBinder(view, layoutId) gives the
// binding for a view inflated from layoutId when the mapper knows that layout (null for others);
// collectDependencies() lists the mappers of the libraries this one builds on.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
