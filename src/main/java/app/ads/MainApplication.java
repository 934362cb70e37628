/*
 * Installs multidex as soon as the base context is attached, then at startup initializes Mobile
 * Ads with a logging listener and creates the app-open ad manager for this application.
 */
package app.ads;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.ads.sdk.adssdk.AppOpenManager;
import com.google.android.gms.ads.MobileAds;

public class MainApplication extends MultiDexApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new AdsInitListener());
        new AppOpenManager(this);

    }
}
