// Stand-in for AdMob's ad listener wrapper (obfuscated y4.n3_2): carries an AdListener to the loader.
package y4;

public final class n3_2 {
    public final com.google.android.gms.ads.AdListener listener;

    public n3_2(com.google.android.gms.ads.AdListener listener) {
        this.listener = listener;
    }
}
