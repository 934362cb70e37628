// Stand-in for AdMob's FullScreenContentCallback: onAdClicked() clicked,
// onAdFailedToShowFullScreenContent() failed to show, onAdDismissedFullScreenContent() dismissed,
// onAdShowedFullScreenContent() shown. Each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
