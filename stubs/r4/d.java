// Stand-in for AdMob's AdListener (obfuscated r4.d): a() clicked, b() failed to load, c() closed,
// d() loaded, e() opened, y() impression. Each does nothing unless overridden.
package r4;

public abstract class d {
    public void a() {
    }

    public void b(k_2 loadAdError) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void y() {
    }
}
