// Stand-in for AdMob's AdView (obfuscated r4.h_2), a plain view. b(request) answers later on the
// main looper: d() (loaded) for a non-empty ad unit id, b(error) for an empty one. a() destroys
// it, so a pending answer is dropped.
package r4;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class h_2 extends View {
    private String adUnitId;
    private d adListener;
    private boolean destroyed;

    public h_2(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
    }

    /** As tall as its ad, as wide as its container allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void setAdListener(d adListener) {
        this.adListener = adListener;
    }

    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.b(new k_2(1, "Invalid request: empty ad unit id"));
            } else {
                adListener.d();
            }
        });
    }

    public void a() {
        destroyed = true;
    }
}
