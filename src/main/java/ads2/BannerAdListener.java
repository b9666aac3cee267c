/*
 * Turns the outcome of an AdView banner load into a completed DeferredResult. On failure it
 * completes with null. On success it completes with an AdPresenter wrapping the same AdView. It
 * also sets that presenter's sizeRatio from the requested AdSize height.
 */
package ads2;

import ads.AdPresenter;
import ads.AdSlot;
import app.lockfree.DeferredResult;
import runtime.AppWidgetHelper;
import app.startup.AppUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ralletia.browser.PriApp;

public final class BannerAdListener extends AdListener {

    public final DeferredResult loaderState;
    public final StepRunner callback;
    public final AdSlot adConfig;
    public final AdView adView;
    public final AdSize adSize;

    public BannerAdListener(DeferredResult appContext, StepRunner adLoader, AdSlot adSlot, AdView adView, AdSize adSize) {

        this.loaderState = appContext;
        this.callback = adLoader;
        this.adConfig = adSlot;
        this.adView = adView;
        this.adSize = adSize;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppWidgetHelper.requireParameter(loadAdError, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        super.onAdFailedToLoad(loadAdError);
        ((DeferredResult) loaderState).complete(null);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Banner onAdLoaded carries no ad object, so the presenter wraps the AdView given at
        // construction, which is the view that loaded.
        AdPresenter adMobBannerAd = new AdPresenter(callback.dispatcher, adConfig, adView);
        PriApp instance = PriApp.instance;
        // Uses the height of the requested AdSize in dp, passed through dpToPx, and not the view's
        // measured height.
        adMobBannerAd.sizeRatio = AppUtils.dpToPx(com.facebook.appevents.WmVNvN_2.mn(), adSize.getHeight());
        ((DeferredResult) loaderState).complete(adMobBannerAd);
    }
}
