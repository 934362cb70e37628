/*
 * The subclass finds the views and passes them in, so this class does no lookups of its own. The
 * root goes to ViewDataBinding first, and each view is then kept in a final field. A caller can
 * therefore reach the labels and ad frames through the binding, without searching the view tree
 * again.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ads.AdTemplateView;

/**
 * Binding of the native ad template layout (ads_am_activity_native_ads_temp): its three labels and
 * its two ad frames.
 */
public abstract class NativeAdTemplateBinding extends ViewDataBinding {
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView extraLabel;
    public final AdTemplateView primaryTemplate;
    public final AdTemplateView secondaryTemplate;

    protected NativeAdTemplateBinding(View root, TextView primaryLabel, TextView secondaryLabel,
                                      TextView extraLabel, AdTemplateView primaryTemplate,
                                      AdTemplateView secondaryTemplate) {
        super(root);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.extraLabel = extraLabel;
        this.primaryTemplate = primaryTemplate;
        this.secondaryTemplate = secondaryTemplate;
    }
}
