/*
 * Receives Mobile Ads paid-event and reward callbacks for one AdPresenter and passes them back to
 * it. The variant fixed at construction decides which SDK ad type the presenter's adObject is cast
 * to and which ad-type code goes to trackRevenue: 0 means AdView with 5, 1 means NativeAd with 6,
 * 2 means InterstitialAd with 3, 3 means AppOpenAd with 2, and any other value means
 * RewardedInterstitialAd with 1. AdPresenter.show creates one instance per ad for paid events. For
 * rewarded interstitials it creates a second instance with variant 5 and uses it as the reward
 * listener.
 */
package ads;

import app.functional.ThunkSupplier;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class AdPaidEventListener implements OnPaidEventListener, OnUserEarnedRewardListener {
    /**
     * Used only by onPaidEvent to pick the cast and code. onUserEarnedReward ignores it, so a
     * reward-only instance can carry any value.
     */
    public final int variant;
    /**
     * Shared presenter. Its adObject must be the type implied by variant, or the cast in
     * onPaidEvent throws ClassCastException.
     */
    public final AdPresenter presenter;

    public AdPaidEventListener(AdPresenter adPresenter, int i) {
        this.variant = i;
        this.presenter = adPresenter;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdapterResponseInfo loadedAdapterResponseInfo;
        switch (this.variant) {
            case 0:
                AdView adView = (AdView) this.presenter.adObject;
                String adSourceName = null;
                ResponseInfo responseInfo = adView.getResponseInfo();
                // For banner and native ads, both the ResponseInfo and its loaded adapter entry
                // are checked for null. If either is missing, a null source name is passed on.
                if (responseInfo != null && (loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo()) != null) {
                    adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                }
                this.presenter.trackRevenue(adValue, adSourceName, 5);
                return;
            case 1:
                NativeAd nativeAd = (NativeAd) this.presenter.adObject;
                String adSourceName2 = null;
                ResponseInfo responseInfo2 = nativeAd.getResponseInfo();
                if (responseInfo2 != null && (loadedAdapterResponseInfo = responseInfo2.getLoadedAdapterResponseInfo()) != null) {
                    adSourceName2 = loadedAdapterResponseInfo.getAdSourceName();
                }
                this.presenter.trackRevenue(adValue, adSourceName2, 6);
                return;
            case 2:
                InterstitialAd interstitialAd = (InterstitialAd) this.presenter.adObject;
                String adSourceName3 = null;
                // Only the loaded adapter entry is checked here. A null source name still reaches
                // trackRevenue.
                AdapterResponseInfo loadedAdapterResponseInfo2 = interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo2 != null) {
                    adSourceName3 = loadedAdapterResponseInfo2.getAdSourceName();
                }
                this.presenter.trackRevenue(adValue, adSourceName3, 3);
                return;
            case 3:
                AppOpenAd appOpenAd = (AppOpenAd) this.presenter.adObject;
                String adSourceName4 = null;
                AdapterResponseInfo loadedAdapterResponseInfo3 = appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo3 != null) {
                    adSourceName4 = loadedAdapterResponseInfo3.getAdSourceName();
                }
                this.presenter.trackRevenue(adValue, adSourceName4, 2);
                return;
            // Covers variant 4 and every other value, including 5, treating the ad as a rewarded
            // interstitial with code 1.
            default:
                RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) this.presenter.adObject;
                String adSourceName5 = null;
                AdapterResponseInfo loadedAdapterResponseInfo4 = rewardedInterstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo4 != null) {
                    adSourceName5 = loadedAdapterResponseInfo4.getAdSourceName();
                }
                this.presenter.trackRevenue(adValue, adSourceName5, 1);
                return;
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The callback is read when the reward arrives, not at construction, so one assigned after
        // show still runs. With none set, the reward is ignored.
        ThunkSupplier thunkSupplier = this.presenter.rewardCallback;
        if (thunkSupplier == null) {
            return;
        }
        thunkSupplier.invoke();
    }
}
