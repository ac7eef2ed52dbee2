// Stand-in for the Google Mobile Ads SDK's AdListener: every callback is empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void D() {
    }

    /** The ad was loaded. */
    public void T() {
    }

    /** The ad was opened. */
    public void R() {
    }

    /** Never reported by the stand-in. */
    public void Z() {
    }

    /** Never reported by the stand-in. */
    public void t() {
    }

    /** A load failed; the stand-in reports 2, a network error, when there is no network. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
