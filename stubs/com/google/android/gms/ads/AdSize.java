// Stand-in for the Google Mobile Ads SDK's AdSize.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** An adaptive banner size for the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Ignores widthDp, which the SDK sizes the banner from.
        return new AdSize();
    }
}
