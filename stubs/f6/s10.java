// Stand-in for AdMob's native ad listener wrapper (obfuscated f6.s10): carries an
// h5.b_2.c_2 to the loader.
package f6;

public final class s10 {
    public final h5.b_2.c_2 listener;

    public s10(h5.b_2.c_2 listener) {
        this.listener = listener;
    }
}
