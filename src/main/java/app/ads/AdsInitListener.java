package app.ads;

import android.util.Log;

/**
 * Callback only logs. Nothing in the app depends on it running.
 */
public final class AdsInitListener implements w4.b_2 {
    @Override
    public final void a() {
        Log.e("Mobile Ads :", "Mobile Ads initialize complete!");
    }


}
