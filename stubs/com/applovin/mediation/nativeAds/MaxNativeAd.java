// Stand-in for the AppLovin MAX SDK's MaxNativeAd (the SDK is not available here): the app only
// passes one to MaxNativeAdView's click handler.
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAd {
    private MaxNativeAd() {
    }
}
