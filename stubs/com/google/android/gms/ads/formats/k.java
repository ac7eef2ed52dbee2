// Stand-in for the Google Mobile Ads SDK's native ad (shrunk name k): all its texts are empty.
package com.google.android.gms.ads.formats;

public class k {
    public String getHeadline() {
        return "";
    }

    /** Receives each native ad that an AdLoader loads. */
    public interface a_2 {
        void m(k nativeAd);
    }
}
