// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads succeed while the device has a
// connected network and fail without one; show() opens and closes.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * On the main looper: marks the ad loaded and reports onAdLoaded() to the listener set by then, or
     * reports onAdFailedToLoad(2), a network error, when the device has no connected network.
     */
    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Network state alone decides success; the SDK can also fail while connected.
            loaded = network != null && network.isConnected();
            AdListener current = listener;
            if (current != null && loaded) {
                current.onAdLoaded();
            } else if (current != null) {
                current.onAdFailedToLoad(2);
            }
        });
    }

    /** True once a load has succeeded. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Reports onAdOpened(), then onAdClosed(). */
    public void show() {
        mainHandler.post(() -> {
            AdListener current = listener;
            if (current != null) {
                current.onAdOpened();
                // Closes at once after opening, where the SDK reports onAdClosed() only when the
                // user dismisses the ad.
                current.onAdClosed();
            }
        });
    }
}
