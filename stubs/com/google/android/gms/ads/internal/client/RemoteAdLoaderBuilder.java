// Stand-in for AdMob's ad loader builder: setNativeAdListener() sets the native ad listener,
// setAdListener() the ad listener, and build() builds the loader.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

public final class RemoteAdLoaderBuilder {
    private final AdLoaderService backend;

    RemoteAdLoaderBuilder(Context context, String adUnitId) {
        backend = new AdLoaderService();
        backend.context = context;
        backend.adUnitId = adUnitId;
    }

    public void setNativeAdListener(NativeAdListenerWrapper nativeAdListener) throws RemoteException {
        backend.nativeAdListener = nativeAdListener;
    }

    public void setAdListener(AdListenerWrapper adListener) throws RemoteException {
        backend.adListener = adListener;
    }

    public RemoteAdLoader build() throws RemoteException {
        return new RemoteAdLoader(backend);
    }
}
