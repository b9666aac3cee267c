// Stand-in for the AppLovin MAX SDK's MaxNativeAdView (the SDK is not available here): VvVvVw is
// the click handler of a native ad's view; with no ad network here it only logs the click.
package com.applovin.mediation.nativeAds;

import android.util.Log;
import android.view.View;

/**
 * Not a view here, unlike the SDK's MaxNativeAdView, which is a FrameLayout.
 */
public final class MaxNativeAdView {
    private MaxNativeAdView() {
    }

    public static void VvVvVw(MaxNativeAd nativeAd, View view) {
        Log.d("MaxNativeAdView", "stand-in native ad click ignored");
    }
}
