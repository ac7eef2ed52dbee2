// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: every callback is empty by default.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }

    /** Never reported by the stand-in. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
