/*
 * Receives the Mobile Ads initialization-complete callback and only writes a log line.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
        Log.e("Mobile Ads :", "Mobile Ads initialize complete!");
    }


}
