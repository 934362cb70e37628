// Stand-in for AdMob's NativeAd (obfuscated h5.b_2), a plain view; c_2 is the listener told when
// one has loaded.
package h5;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class b_2 extends View {
    public b_2(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (100 * context.getResources().getDisplayMetrics().density));
    }

    /** As tall as its ad, as wide as its container allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
