// Stand-in for AdMob's InterstitialAdLoadCallback (obfuscated d5.b_2): j(error) when the load
// fails, m(ad) with the loaded d5.a_2.
package d5;

public abstract class b_2 {
    public void j(com.google.android.gms.ads.LoadAdError loadAdError) {
    }

    public void m(Object interstitialAd) {
    }
}
