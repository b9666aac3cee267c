/*
 * Runs a two-step suspendable block. It first asks the AdCache to load ads for an activity, using
 * the items of a CacheState. It then switches to the main dispatcher to add the loaded AdPresenter
 * back into the same cache. The label field records which step to resume at. Each suspension
 * returns COROUTINE_SUSPENDED, and a later resume re-enters invokeSuspend with the finished step's
 * result in obj.
 */
package ads2;

import android.app.Activity;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import mainthread.MainDispatcherHolder;
import adconfig.CacheState;
import app.dispatch.CoroutineDispatcher;
import app.coroutine.internal.SuspendLambda;

import ads.AdPresenter;

import java.util.ArrayList;
import java.util.List;

public final class ActivityAdLoader extends SuspendLambda
        implements BinaryFunction {

    public final AdCache loader;
    public final CacheState adRequest;
    public final Activity activity;
    /**
     * Resume point: 0 before the first run, 1 once loadAds has been called, 2 once the cache add
     * has been started; any other value ends in an IllegalStateException.
     */
    public int label;

    public ActivityAdLoader(AdCache adLoader, Activity activity, CacheState adPriority, Continuation continuation) {
        super(2, continuation);
        this.loader = adLoader;
        this.activity = activity;
        this.adRequest = adPriority;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityAdLoader(this.loader, this.activity, this.adRequest, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ActivityAdLoader self = this;
        int state = self.label;
        AdCache cache = self.loader;
        // resumes at the step stored in label; each step falls through to the next
        switch (state) {
            case 0:
                // A failed previous result is rethrown here, before any loading starts.
                ResultChecks.throwOnFailure(obj);
                List list = adRequest.items;
                self.label = 1;
                // label is set to 1 before the call, so if loadAds suspends, the resume lands in
                // case 1 with the loaded ad as obj.
                obj = cache.loadAds(self.activity, (ArrayList) list, self);
                if (obj == suspended) {
                    return suspended;
                }

            case 1:
                ResultChecks.throwOnFailure(obj);
                // If loadAds returned at once, control falls through into this case and obj
                // already holds the ad itself.
                AdPresenter ad = (AdPresenter) obj;
                CoroutineDispatcher background = DispatcherHolder.background;
                CacheAddContinuation addBlock = new CacheAddContinuation(cache, ad, null);
                self.label = 2;
                // The add runs on the main dispatcher; label 2 is set first, so a suspended add
                // resumes in case 2 and finishes there.
                if (CoroutineLauncher.runWithContext(addBlock, self, MainDispatcherHolder.dispatcher) == suspended) {
                    return suspended;
                }

            case 2:
                ResultChecks.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        EmptyStateHolder index = EmptyStateHolder.INSTANCE;
        // Builds a fresh copy bound to the given continuation, so every combine call starts at
        // label 0 rather than reusing this object's state.
        ActivityAdLoader variantMap = (ActivityAdLoader) create((TaskScope) obj, (Continuation) obj2);
        return variantMap.invokeSuspend(index);
    }

}
