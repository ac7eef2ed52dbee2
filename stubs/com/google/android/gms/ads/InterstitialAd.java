// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads succeed, show() opens and closes.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Marks the ad loaded and reports T() to the listener set by the time the post runs. */
    public void loadAd(AdRequest request) {
        loaded = true;
        mainHandler.post(() -> {
            AdListener current = listener;
            if (current != null) {
                current.T();
            }
        });
    }

    /** True once loadAd has been called. */
    public boolean b() {
        return loaded;
    }

    /** Reports R() (opened), then D() (closed). */
    public void show() {
        mainHandler.post(() -> {
            AdListener current = listener;
            if (current != null) {
                current.R();
                current.D();
            }
        });
    }
}
