/*
 * Bridges the ads library's rewarded-interstitial load callback to a DeferredResult. Each outcome
 * resumes the waiter once, with a new AdPresenter on success or with null on failure.
 */
package ads2;

import ads.AdPresenter;
import ads.AdSlot;
import app.lockfree.DeferredResult;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class AdLoadCallback extends RewardedInterstitialAdLoadCallback {
	public final DeferredResult listener;
	public final StepRunner adUnit;
	public final AdSlot adConfig;

	public AdLoadCallback(DeferredResult listener, StepRunner adUnit, AdSlot adConfig) {
		this.listener = listener;
		this.adUnit = adUnit;
		this.adConfig = adConfig;
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
		// A failure is passed on only as null, so the waiter resumes normally and the error
		// details stay here.
		super.onAdFailedToLoad(loadAdError);
		AdPresenter presenter = null;
		((DeferredResult) listener).resume(presenter);
	}

	@Override
	public final void onAdLoaded(Object obj) {
		RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) obj;
		super.onAdLoaded(rewardedInterstitialAd);
		// The presenter gets its dispatcher from adUnit and keeps the slot the ad was requested
		// for.
		AdPresenter presenter = new AdPresenter(this.adUnit.dispatcher, this.adConfig, rewardedInterstitialAd);
		((DeferredResult) this.listener).resume(presenter);
	}
}
