// Stand-in for AdMob's internal ad loader call (obfuscated y4.k_2): d(context, remote) gives a
// y4.h0_2 ad loader builder for the ad unit id.
package y4;

import android.content.Context;

public final class k_2 {
    private final String adUnitId;

    public k_2(o_2 client, Context context, String adUnitId, f6.wy adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public h0_2 d(Context context, boolean remote) {
        return new h0_2(context, adUnitId);
    }
}
