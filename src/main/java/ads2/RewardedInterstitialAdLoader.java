/*
 * Starts one rewarded interstitial ad load for the slot's ad unit inside a coroutine and returns
 * without waiting. The result reaches an AdLoadCallback built from the same DeferredResult,
 * StepRunner and slot, so callers must wait on that shared result, not on this coroutine.
 */
package ads2;

import ads.AdSlot;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import kotlin.ResultKt;
import kotlin.Unit;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.lockfree.TaskScope;

public final class RewardedInterstitialAdLoader extends SuspendLambda implements Function2 {
    public final app.lockfree.DeferredResult listener;
    public final AdSlot adConfig;
    public final StepRunner callback;


    public RewardedInterstitialAdLoader(AdSlot adConfig, StepRunner callback, app.lockfree.DeferredResult listener, Continuation completion) {
        super(2, completion);
        this.adConfig = adConfig;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // Runs a new instance created for the given continuation, with Unit as input.
        return ((RewardedInterstitialAdLoader) create((TaskScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RewardedInterstitialAdLoader(this.adConfig, this.callback, (app.lockfree.DeferredResult) this.listener, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Uses the helper's application context and a request from AdCache.newAdRequest, as the
        // interstitial loader does, but a different callback type.
        RewardedInterstitialAd.load(com.facebook.appevents.WmVNvN_2.mn(), this.adConfig.adUnitId, AdCache.newAdRequest(), new AdLoadCallback(this.listener, this.callback, this.adConfig));
        return Unit.INSTANCE;
    }
}
