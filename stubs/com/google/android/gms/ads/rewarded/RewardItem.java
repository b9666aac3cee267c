// Stand-in for the Google Mobile Ads SDK's RewardItem (the SDK is not available here):
// the reward handed to OnUserEarnedRewardListener; the app reads none of its values.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
