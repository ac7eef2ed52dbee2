// Stand-in for the Audience Network SDK's InterstitialAd: loads succeed while the device has a
// connected network and fail without one; show() reports displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Without a config there is no listener, so nothing is reported. */
    public void loadAd() {
    }

    /**
     * Reports onAdLoaded(this) to the config's listener on the main looper, or onError when the
     * device has no connected network by then.
     */
    public void loadAd(AdLoadConfig<InterstitialAdListener> config) {
        listener = config.listener;
        final InterstitialAdListener current = listener;
        if (current != null) {
            mainHandler.post(() -> {
                NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (network != null && network.isConnected()) {
                    current.onAdLoaded(this);
                } else {
                    current.onError(this, new AdError());
                }
            });
        }
    }

    public AdLoadConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new AdLoadConfig.Builder<>();
    }

    /** Safe from any thread: reports onInterstitialDisplayed, then onInterstitialDismissed, on the main looper. */
    public boolean show() {
        // Unlike the SDK, which shows only a loaded ad and waits for the user to close it, this
        // reports both callbacks at once, even after a failed load, and always returns true.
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
