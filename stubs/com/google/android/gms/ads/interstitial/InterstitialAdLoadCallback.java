// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (the SDK is not available here):
// the load results the app overrides, empty by default.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public InterstitialAdLoadCallback() {
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
