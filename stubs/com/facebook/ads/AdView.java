// Stand-in for the Audience Network SDK's AdView: an empty banner whose loads succeed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        // Both are only stored; the SDK uses them to request a banner.
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /** Without a config there is no listener, so nothing is reported. */
    public void loadAd() {
    }

    /** Reports onAdLoaded(this) to the config's listener on the main looper. */
    public void loadAd(AdLoadConfig<AdListener> config) {
        final AdListener listener = config.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
        }
    }

    public AdLoadConfig.Builder<AdListener> buildLoadAdConfig() {
        return new AdLoadConfig.Builder<>();
    }
}
