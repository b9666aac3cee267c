/*
 * Starts an app-open ad load for one AdSlot and returns without waiting for it. It creates an
 * AppOpenLoadCallback tied to the shared DeferredResult and builds a request with
 * AdCache.newAdRequest. It then calls AppOpenAd.load with the application object from
 * WmVNvN_2.mn(). The ad arrives later, when the SDK calls the callback, so callers wait on
 * loaderState and not on this block.
 */
package ads2;

import ads.AdSlot;
import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.lockfree.DeferredResult;
import app.lockfree.TaskScope;
import app.coroutine.internal.SuspendLambda;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralletia.browser.PriApp;

public final class AppOpenLoader extends SuspendLambda
        implements BinaryFunction {

    public final DeferredResult loaderState;
    public final AdSlot adConfig;
    public final StepRunner callback;

    public AppOpenLoader(AdSlot adSlot, StepRunner adLoader, DeferredResult appContext, Continuation continuation) {
        super(2, continuation);
        this.callback = adLoader;
        this.adConfig = adSlot;
        this.loaderState = appContext;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppOpenLoader(this.adConfig, this.callback, (DeferredResult) this.loaderState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        AppOpenLoadCallback appOpenAdLoadListener = new AppOpenLoadCallback(this.loaderState, this.callback, this.adConfig);
        PriApp instance = PriApp.instance;
        PriApp app = com.facebook.appevents.WmVNvN_2.mn();
        String adUnitId = this.adConfig.adUnitId;
        // null check on the runner
        this.callback.getClass();
        AdRequest newAdRequest = AdCache.newAdRequest();
        // AppOpenAd.load is asynchronous, so invokeSuspend returns the unit value before any ad
        // exists.
        AppOpenAd.load(app, adUnitId, newAdRequest, appOpenAdLoadListener);
        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        EmptyStateHolder index = EmptyStateHolder.INSTANCE;
        AppOpenLoader variantMap = (AppOpenLoader) create((TaskScope) obj, (Continuation) obj2);
        // invokeSuspend here has no suspension point, so dropping its result and returning the
        // unit value loses nothing.
        variantMap.invokeSuspend(index);
        return index;
    }

}
