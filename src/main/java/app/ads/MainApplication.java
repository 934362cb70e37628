package app.ads;

import android.content.Context;

import com.ads.sdk.adssdk.AppOpenManager;
import com.google.android.gms.ads.MobileAds;

public class MainApplication extends n1.b_2 {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        n1.a_2.e(this);
    }

    /**
     * AdsInitListener only logs when initialization completes, and nothing waits for it here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.a(this, new AdsInitListener());
        new AppOpenManager(this);

    }
}
