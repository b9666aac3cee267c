/*
 * A coroutine body with two states: it suspends in LocationSource.loadWeather, then, on
 * resumption, passes the result to the callback and finishes. combine creates a fresh copy and
 * runs it at once.
 */
package app.location;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.TaskScope;
import app.videocache.CachedItem;

import core.EmptyStateHolder;
import runtime.ResultChecks;

/**
 * Loads the weather afresh (location, then forecast) and hands the result, or null, to the callback.
 */
public final class FetchTask extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before loadWeather, 1 after it; any other value throws.
     */
    public int label;
    public final UnaryFunction callback;

    public FetchTask(UnaryFunction callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((FetchTask) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new FetchTask(callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                label = 1;
                // The label is set before the call, so a later resumption lands in case 1 carrying
                // loadWeather's result.
                result = LocationSource.loadWeather(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        // The callback runs on whichever thread resumed this block, and gets the result cast to
        // CachedItem.
        callback.invoke((CachedItem) result);
        return EmptyStateHolder.INSTANCE;
    }
}
