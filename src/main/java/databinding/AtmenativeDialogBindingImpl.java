/*
 * Finds the media image, the click container and the play button by id under the root, once, in
 * the constructor. An id missing from the inflated layout leaves its field null, because
 * findViewById returns null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bridenia.calculator.cashcalculator.emicalc.R;

public class AtmenativeDialogBindingImpl extends ViewDataBinding {
    public final ImageView mediaView;
    public final LinearLayout llAtmeclick;
    public final Button btnPlaynow;

    public AtmenativeDialogBindingImpl(View root) {
        super(root);
        this.mediaView = root.findViewById(R.id.media_view);
        this.llAtmeclick = root.findViewById(R.id.ll_atmeclick);
        this.btnPlaynow = root.findViewById(R.id.btn_playnow);
    }
}
