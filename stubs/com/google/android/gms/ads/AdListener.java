// Stand-in for the Google Mobile Ads SDK's AdListener (the SDK is not available here):
// the banner and native-ad callbacks the app overrides, empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public AdListener() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
