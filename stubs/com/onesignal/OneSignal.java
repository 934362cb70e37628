// Stand-in for the OneSignal push SDK's entry point (com.onesignal:OneSignal is not served by any
// registry): it keeps the context and app id the Application hands it; no push service is reached.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static Context appContext;
    public static String appId;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
