// Stand-in for the Audience Network SDK's InterstitialAd: loads succeed, show() reports displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Without a config there is no listener, so nothing is reported. */
    public void loadAd() {
    }

    /** Reports onAdLoaded(this) to the config's listener on the main looper. */
    public void loadAd(AdLoadConfig<InterstitialAdListener> config) {
        listener = config.listener;
        final InterstitialAdListener current = listener;
        if (current != null) {
            mainHandler.post(() -> current.onAdLoaded(this));
        }
    }

    public AdLoadConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new AdLoadConfig.Builder<>();
    }

    /** Safe from any thread: reports onInterstitialDisplayed, then onInterstitialDismissed, on the main looper. */
    public boolean show() {
        final InterstitialAdListener current = listener;
        if (current != null) {
            mainHandler.post(() -> {
                current.onInterstitialDisplayed(this);
                current.onInterstitialDismissed(this);
            });
        }
        return true;
    }
}
