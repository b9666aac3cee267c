/*
 * A FrameLayout that keeps the last NativeAd given to it and swaps its children for a newly built
 * ad view. The three constructors only forward to FrameLayout, so the view can be created from
 * code or from XML.
 */
package com.ralletia.browser.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.battery.result.ViewBindingFactory;
import app.ui.binding.ImagePairBinding;

/**
 * The frame in which a screen shows a native ad. It stays empty until an ad is bound: bindNativeAd lays out
 * the ad's view (layout 0x7f0d0111, bound by ViewBindingFactory 9: the ad's media container, its icon and
 * its badge) in place of whatever the frame showed before.
 */
public final class NativeAdLayout extends FrameLayout {

    public NativeAd nativeAd;

    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void bindNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        // The binding is built before removeAllViews and its root then becomes the only child, so
        // each call replaces the previous ad view instead of stacking another.
        ImagePairBinding views = (ImagePairBinding) new ViewBindingFactory(this, 9).invoke();
        removeAllViews();
        addView(views.getRoot());
    }
}
