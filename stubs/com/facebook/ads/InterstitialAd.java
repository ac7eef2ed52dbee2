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
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        final InterstitialAdListener current = listener;
        if (current != null) {
            mainHandler.post(() -> current.onAdLoaded(this));
        }
    }

    public InterstitialLoadAdConfig.Builder buildLoadAdConfig() {
        return new InterstitialLoadAdConfig.Builder();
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

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }

        public static class Builder {
            private InterstitialAdListener listener;

            public Builder withAdListener(InterstitialAdListener listener) {
                this.listener = listener;
                return this;
            }

            public InterstitialLoadAdConfig build() {
                return new InterstitialLoadAdConfig(listener);
            }
        }
    }
}
