// Stand-in for the Audience Network SDK's NativeBannerAd: loads succeed and all texts are empty.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd implements Ad {
    private final String placementId;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Reports onAdLoaded with this very instance to the config's listener on the main looper. */
    public void loadAd(AdLoadConfig<NativeAdListener> config) {
        final NativeAdListener listener = config.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
        }
    }

    public AdLoadConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new AdLoadConfig.Builder<>();
    }

    public void unregisterView() {
    }

    /**
     * Does nothing here; the SDK registers these views so taps are tracked and handled.
     */
    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
    }

    public String getAdCallToAction() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }
}
