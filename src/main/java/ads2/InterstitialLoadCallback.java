/*
 * Turns the outcome of an interstitial load into a completed DeferredResult. A failure completes
 * it with null, so waiters see no ad rather than an error. Success completes it with an
 * AdPresenter built from the runner's dispatcher, the slot and the loaded InterstitialAd.
 */
package ads2;

import ads.AdPresenter;
import ads.AdSlot;
import app.lockfree.DeferredResult;
import runtime.AppWidgetHelper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final DeferredResult loaderState;
    public final StepRunner callback;
    public final AdSlot adConfig;

    public InterstitialLoadCallback(DeferredResult appContext, StepRunner adLoader, AdSlot adSlot) {
        this.loaderState = appContext;
        this.callback = adLoader;
        this.adConfig = adSlot;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppWidgetHelper.requireParameter(loadAdError, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        super.onAdFailedToLoad(loadAdError);
        ((DeferredResult) loaderState).complete(null);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AppWidgetHelper.requireParameter(interstitialAd, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        super.onAdLoaded(interstitialAd);
        // The dispatcher is read from the runner when the ad arrives, inside the SDK callback.
        AdPresenter adMobInterstitialAd = new AdPresenter(callback.dispatcher, adConfig, interstitialAd);
        ((DeferredResult) loaderState).complete(adMobInterstitialAd);
    }
}
