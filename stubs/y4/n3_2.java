// Stand-in for AdMob's ad listener wrapper (obfuscated y4.n3_2): carries an r4.d to the loader.
package y4;

public final class n3_2 {
    public final r4.d listener;

    public n3_2(r4.d listener) {
        this.listener = listener;
    }
}
