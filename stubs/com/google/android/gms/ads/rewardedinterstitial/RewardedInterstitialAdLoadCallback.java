// Stand-in for the Google Mobile Ads SDK's RewardedInterstitialAdLoadCallback (the SDK is not
// available here): the load results the app overrides, empty by default. The SDK's generic load
// callback erases to onAdLoaded(Object), which is the signature the app overrides.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedInterstitialAdLoadCallback {
    public RewardedInterstitialAdLoadCallback() {
    }

    public void onAdLoaded(Object rewardedInterstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
