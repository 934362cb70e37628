// Stand-in for AdMob's FullScreenContentCallback (obfuscated f2.h_2): i() clicked, k() failed to
// show, l() dismissed, n() shown. Each does nothing unless overridden.
package f2;

public abstract class h_2 {
    public void i() {
    }

    public void k() {
    }

    public void l() {
    }

    public void n() {
    }
}
