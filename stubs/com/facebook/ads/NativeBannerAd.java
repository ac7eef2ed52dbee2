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
    public void loadAd(NativeBannerLoadAdConfig config) {
        final NativeAdListener listener = config.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
        }
    }

    public NativeBannerLoadAdConfig.Builder buildLoadAdConfig() {
        return new NativeBannerLoadAdConfig.Builder();
    }

    public void unregisterView() {
    }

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

    public static class NativeBannerLoadAdConfig {
        private final NativeAdListener listener;

        private NativeBannerLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }

        public static class Builder {
            private NativeAdListener listener;

            public Builder withAdListener(NativeAdListener listener) {
                this.listener = listener;
                return this;
            }

            public NativeBannerLoadAdConfig build() {
                return new NativeBannerLoadAdConfig(listener);
            }
        }
    }
}
