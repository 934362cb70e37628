package app.ads;

/**
 * Every callback except i() clears InterstitialAds.loadedAd, so showInterstitial will not reuse
 * that ad.
 */
public final class AdCloseCallback extends f2.h_2 {
    public final InterstitialAds.InterstitialLoadCallback callback;

    public AdCloseCallback(InterstitialAds.InterstitialLoadCallback callbackParam) {
        this.callback = callbackParam;
    }

    @Override
    public void i() {
    }

    @Override
    public void k() {
        InterstitialAds.loadedAd = null;
    }

    @Override
    public void l() {
        InterstitialAds.loadedAd = null;

        // Reloads with the activity captured when the load started.
        InterstitialAds.loadAdmobInterstitial(callback.activity);

    }

    @Override
    public void n() {
        InterstitialAds.loadedAd = null;
    }
}
