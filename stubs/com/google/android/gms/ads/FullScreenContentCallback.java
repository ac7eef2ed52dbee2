// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: every callback is empty by default.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad was shown. */
    public void d() {
    }

    /** Never reported by the stand-in. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
