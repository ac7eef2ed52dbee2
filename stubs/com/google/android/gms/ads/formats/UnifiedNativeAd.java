// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd: all its texts are empty.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public String getHeadline() {
        return "";
    }

    /** Receives each native ad that an AdLoader loads. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
