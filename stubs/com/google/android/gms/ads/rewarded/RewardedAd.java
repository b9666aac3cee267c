// Stand-in for the Google Mobile Ads SDK's RewardedAd (the SDK is not available here):
// the app only tests whether a cached ad is one; nothing loads this format.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
    private RewardedAd() {
    }
}
