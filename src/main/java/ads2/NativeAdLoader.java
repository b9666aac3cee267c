/*
 * Starts a native ad load for one AdSlot and returns immediately, leaving the outcome to the
 * listeners. It builds an AdLoader for the slot's ad unit with two listeners: a
 * NativeAdLoadedListener for the loaded ad and a NativeAdEventListener for load events. Both
 * receive loaderState and the same PopupHolder. It then calls loadAd with a request from
 * AdCache.newAdRequest. Callers wait on that DeferredResult, not on this block.
 */
package ads2;

import ads.AdSlot;
import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.lockfree.DeferredResult;
import app.lockfree.TaskScope;
import runtime.AppWidgetHelper;
import runtime.PopupHolder;
import app.coroutine.internal.SuspendLambda;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ralletia.browser.PriApp;

public final class NativeAdLoader extends SuspendLambda
        implements BinaryFunction {

    public final DeferredResult loaderState;
    public final AdSlot adConfig;
    public final StepRunner callback;

    public NativeAdLoader(AdSlot adSlot, StepRunner adLoader,
                          DeferredResult appContext, Continuation continuation) {
        super(2, continuation);
        this.callback = adLoader;
        this.adConfig = adSlot;
        this.loaderState = appContext;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdLoader(this.adConfig, this.callback, (DeferredResult) this.loaderState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // One holder instance goes to both listeners, so each one sees what the other stores in
        // it.
        PopupHolder adHolder = new PopupHolder();
        PriApp instance = PriApp.instance;
        PriApp app = com.facebook.appevents.WmVNvN_2.mn();
        String adUnitId = this.adConfig.adUnitId;
        // The native options are the builder defaults; the same loaderState is passed to both the
        // loaded listener and the event listener.
        AdLoader adLoader = new AdLoader.Builder(app, adUnitId).forNativeAd(new com.applovin.impl.sdk.NativeAdLoadedListener(adHolder, this.callback, this.adConfig, this.loaderState)).withAdListener(new com.google.ads.mediation.NativeAdEventListener(this.loaderState, adHolder)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        AppWidgetHelper.requireValue(adLoader, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        // null check on the runner
        this.callback.getClass();
        // loadAd is asynchronous, so the unit value is returned before either listener runs.
        adLoader.loadAd(AdCache.newAdRequest());
        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        EmptyStateHolder index = EmptyStateHolder.INSTANCE;
        NativeAdLoader variantMap = (NativeAdLoader) create((TaskScope) obj, (Continuation) obj2);
        // invokeSuspend never suspends here, so its result is dropped and combine always yields
        // the unit value.
        variantMap.invokeSuspend(index);
        return index;
    }

}
