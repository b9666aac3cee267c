/*
 * Starts one interstitial ad load for the slot's ad unit inside a coroutine and returns at once.
 * The outcome reaches an InterstitialLoadCallback that shares the same DeferredResult and
 * StepRunner. The field named context holds that DeferredResult, not an Android context.
 */
package ads2;

import ads.AdSlot;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.ResultKt;
import kotlin.Unit;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.lockfree.TaskScope;

public final class InterstitialAdLoader extends SuspendLambda implements Function2 {
    public final AdSlot adConfig;

    public final StepRunner callback;

    public final app.lockfree.DeferredResult context;


    public InterstitialAdLoader(AdSlot adConfig, StepRunner callback, app.lockfree.DeferredResult context, Continuation completion) {
        super(2, completion);
        this.adConfig = adConfig;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // Each invocation runs a new instance made by create, with Unit as input.
        return ((InterstitialAdLoader) create((TaskScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new InterstitialAdLoader(this.adConfig, this.callback, (app.lockfree.DeferredResult) this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Loads with the helper's application context instead of an activity, and with a request
        // built by AdCache.newAdRequest.
        InterstitialAd.load(com.facebook.appevents.WmVNvN_2.mn(), this.adConfig.adUnitId, AdCache.newAdRequest(), new InterstitialLoadCallback(this.context, this.callback, this.adConfig));
        return Unit.INSTANCE;
    }
}
