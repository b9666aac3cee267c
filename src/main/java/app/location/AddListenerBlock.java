/*
 * Runs one weather load as a coroutine state machine. It first sets LocationSource.ready. It then
 * either reuses LocationSource.lastResult (when cacheOnly is set and a result exists) or suspends
 * in loadWeather. The chosen result, or lastResult when the load gives null, goes to
 * resolveWeather, and the block ends when that returns. Each suspension stores the next label so
 * that invokeSuspend resumes in the matching case.
 */
package app.location;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;
import app.videocache.CachedItem;

import core.EmptyStateHolder;
import runtime.ResultChecks;

/**
 * One weather load for the waiting listeners: with cacheOnly and a last result at hand it hands that one
 * on; otherwise it loads the weather afresh (location, then forecast), keeping the last result when the
 * load brings none.
 */
public final class AddListenerBlock extends SuspendLambda implements BinaryFunction {
    public final boolean cacheOnly;
    /**
     * Resume point: 0 on the first run, 1 after loadWeather returns, 2 after resolveWeather
     * returns. Any other value throws.
     */
    public int label;

    public AddListenerBlock(boolean cacheOnly, boolean keepLast, Continuation continuation) {
        super(2, continuation);
        this.cacheOnly = cacheOnly;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        // Builds a fresh copy bound to the completion and runs its first step at once on the
        // calling thread.
        return ((AddListenerBlock) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AddListenerBlock(cacheOnly, false, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                // Set before any suspension; ResolvedKey sets it back to false once it has taken
                // the pending listeners.
                LocationSource.ready = true;
                // Example: cacheOnly true with a stored result skips loading entirely; cacheOnly
                // false always reloads, even when a result is stored.
                if (cacheOnly && LocationSource.lastResult != null) {
                    result = LocationSource.lastResult;
                } else {
                    label = 1;
                    result = LocationSource.loadWeather(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            case 2:
                ResultChecks.throwOnFailure(result);
                return EmptyStateHolder.INSTANCE;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        // A null load result falls back to the last stored one, which may itself be null.
        CachedItem item = result != null ? (CachedItem) result : LocationSource.lastResult;
        label = 2;
        if (LocationSource.resolveWeather(item, this) == suspended) {
            return suspended;
        }
        return EmptyStateHolder.INSTANCE;
    }
}
