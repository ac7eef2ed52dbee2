/*
 * Wraps one TextView in a FrameLayout; setNativeAd copies the ad's headline into it, replacing any
 * earlier text.
 */
package com.darsh.livefoottv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows a loaded AdMob native ad: its headline, in the given style.
 */
public class FB_TemplateView extends FrameLayout {
    private final TextView headlineView;
    private TemplateStyle styles;

    /**
     * The layout inflater calls this two-argument constructor for an XML tag; the headline
     * TextView is built here as the only child.
     */
    public FB_TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView);
    }

    public void setStyles(TemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headlineView.setText(nativeAd.getHeadline());
    }
}
