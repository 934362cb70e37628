// Stand-in for AdMob's internal ad loader call: create(context, remote) gives a
// RemoteAdLoaderBuilder for the ad unit id.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.internal.mediation.MediationAdapterCreator;

public final class AdLoaderBuilderCreator {
    private final String adUnitId;

    public AdLoaderBuilderCreator(AdClientBuilder client, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public RemoteAdLoaderBuilder create(Context context, boolean remote) {
        return new RemoteAdLoaderBuilder(context, adUnitId);
    }
}
