// Stand-in for AdMob's internal client holder: INSTANCE is the shared instance and clientBuilder
// its client builder.
package com.google.android.gms.ads.internal.client;

public final class AdClientHolder {
    public static final AdClientHolder INSTANCE = new AdClientHolder();

    public final AdClientBuilder clientBuilder = new AdClientBuilder();
}
