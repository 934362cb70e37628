package app.ads;

import android.util.Log;

import callbacks.InitializationCallback;

/**
 * Callback only logs. Nothing in the app depends on it running.
 */
public final class AdsInitListener implements InitializationCallback {
    @Override
    public final void onInitialized() {
        Log.e("Mobile Ads :", "Mobile Ads initialize complete!");
    }


}
