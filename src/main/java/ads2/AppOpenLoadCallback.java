/*
 * Turns the Google Mobile Ads app-open load callback into a completed DeferredResult. A failed
 * load completes it with null. A successful load completes it with an AdPresenter built from the
 * runner's dispatcher, the slot and the AppOpenAd. Code waiting on loaderState therefore gets null
 * for any load failure instead of an exception.
 */
package ads2;

import ads.AdPresenter;
import ads.AdSlot;
import app.lockfree.DeferredResult;
import runtime.AppWidgetHelper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final DeferredResult loaderState;
    public final StepRunner callback;
    public final AdSlot adConfig;

    public AppOpenLoadCallback(DeferredResult appContext, StepRunner adLoader, AdSlot adSlot) {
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
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AppWidgetHelper.requireParameter(appOpenAd, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        super.onAdLoaded(appOpenAd);
        // The runner's dispatcher is read at load time, inside the SDK callback, not when this
        // callback was constructed.
        AdPresenter adMobAppOpenAd = new AdPresenter(callback.dispatcher, adConfig, appOpenAd);
        ((DeferredResult) loaderState).complete(adMobAppOpenAd);
    }
}
