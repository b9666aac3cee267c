/*
 * Builds and starts one banner ad request inside a coroutine, then returns without waiting for the
 * result. It sizes the banner from the display width when the system service lookup returns a
 * WindowManager, and otherwise uses the fixed standard banner. The AdView is created on the
 * activity, or on the helper's application context when the activity is null. Load events go to a
 * BannerAdListener that shares the DeferredResult and StepRunner, so results arrive only through
 * that listener.
 */
package ads2;

import ads.AdSlot;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.ResultKt;
import kotlin.Unit;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.lockfree.TaskScope;

public final class BannerAdLoader extends SuspendLambda implements Function2 {
    public final app.lockfree.DeferredResult listener;

    public final StepRunner callback;

    public final Activity activity;
    public final AdSlot adConfig;


    public BannerAdLoader(StepRunner callback, Activity activity, AdSlot adConfig, app.lockfree.DeferredResult listener, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.activity = activity;
        this.adConfig = adConfig;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // Builds a fresh instance bound to the given continuation through create, then runs it
        // with Unit as input, so each launch has its own state.
        return ((BannerAdLoader) create((TaskScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies the four captured values and drops the scope argument, which this body never
        // reads.
        return new BannerAdLoader(this.callback, this.activity, this.adConfig, (app.lockfree.DeferredResult) this.listener, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure, so no view is built in
        // that case.
        ResultKt.throwOnFailure(obj);

        // The service name comes from the decoding helper; any result that is not a WindowManager,
        // null included, leads to AdSize.BANNER.
        Object systemService = com.facebook.appevents.WmVNvN_2.mn().getSystemService(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        WindowManager windowManager = null;
        if (systemService instanceof WindowManager) {
            windowManager = (WindowManager) systemService;
        }
        AdSize adSize;
        if (windowManager == null) {
            adSize = AdSize.BANNER;
        } else {
            // Width in dp is pixels over density, truncated: 1080 px at density 2.75 gives 392 dp
            // for the adaptive size.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Adaptive banner sized to the screen width in dp
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(com.facebook.appevents.WmVNvN_2.mn(), (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
        }

        // An Activity is a ContextWrapper, so it can hold either the activity or the fallback
        // context.
        ContextWrapper context = this.activity;
        if (context == null) {
            context = com.facebook.appevents.WmVNvN_2.mn();
        }
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(this.adConfig.adUnitId);
        // The listener is given the same AdView and size, so it can report the exact view and size
        // that loaded.
        adView.setAdListener(new BannerAdListener(this.listener, this.callback, this.adConfig, adView, adSize));
        AbstractAdRequestBuilder<AdRequest.Builder> builder = new AdRequest.Builder();
        Bundle bundle = new Bundle();
        // Adds one key/value pair from the decoding helper, sent to the AdMob adapter as network
        // extras on this request only.
        bundle.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        AdRequest build = builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        adView.loadAd(build);

        return Unit.INSTANCE;
    }
}
