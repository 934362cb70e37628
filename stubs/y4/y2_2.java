// Stand-in for AdMob's ad loader (obfuscated y4.y2_2): passes loads to its z2_2 service.
package y4;

public final class y2_2 {
    private final z2_2 service;

    public y2_2(z2_2 service) {
        this.service = service;
    }

    public void load(com.google.android.gms.ads.AdRequest request) {
        service.load(request);
    }
}
