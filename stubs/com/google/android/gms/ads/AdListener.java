// Stand-in for the Google Mobile Ads SDK's AdListener: every callback is empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    /** Never reported by the stand-in. */
    public void onAdClicked() {
    }

    /** A load failed; the stand-in reports 2, a network error, when there is no network. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
