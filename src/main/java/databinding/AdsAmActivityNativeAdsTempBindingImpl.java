/*
 * Looks up the five template views by id under the root and passes them to
 * NativeAdTemplateBinding, which keeps them. An id that is not found gives a null field.
 */
package databinding;

import android.view.View;

import com.bridenia.calculator.cashcalculator.emicalc.R;

public class AdsAmActivityNativeAdsTempBindingImpl extends NativeAdTemplateBinding {
    public AdsAmActivityNativeAdsTempBindingImpl(View root) {
        super(root, root.findViewById(R.id.primary_label), root.findViewById(R.id.secondary_label),
                root.findViewById(R.id.extra_label), root.findViewById(R.id.primary_template),
                root.findViewById(R.id.secondary_template));
    }
}
