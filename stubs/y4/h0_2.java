// Stand-in for AdMob's ad loader builder (obfuscated y4.h0_2): i4() sets the native ad listener,
// R3() the ad listener, and d() builds the loader.
package y4;

import android.content.Context;
import android.os.RemoteException;

public final class h0_2 {
    private final z2_2 backend;

    h0_2(Context context, String adUnitId) {
        backend = new z2_2();
        backend.context = context;
        backend.adUnitId = adUnitId;
    }

    public void i4(f6.s10 nativeAdListener) throws RemoteException {
        backend.nativeAdListener = nativeAdListener;
    }

    public void R3(n3_2 adListener) throws RemoteException {
        backend.adListener = adListener;
    }

    public y2_2 d() throws RemoteException {
        return new y2_2(backend);
    }
}
