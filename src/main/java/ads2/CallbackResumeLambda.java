/*
 * Suspend block that calls AdCache.preloadIfNeeded(null) once and completes with the unit value.
 * DelayedAdLoader runs it on the main dispatcher through runWithContext. It has no suspension
 * point, so combine can ignore invokeSuspend's return value.
 */
package ads2;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;
import app.coroutine.internal.SuspendLambda;

public final class CallbackResumeLambda extends SuspendLambda
        implements BinaryFunction {

    public final AdCache callback;

    public CallbackResumeLambda(AdCache adLoader, Continuation continuation) {
        super(2, continuation);
        this.callback = adLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackResumeLambda(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EmptyStateHolder index = EmptyStateHolder.INSTANCE;
        ResultChecks.throwOnFailure(obj);
        this.callback.preloadIfNeeded(null);
        return index;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        EmptyStateHolder index = EmptyStateHolder.INSTANCE;
        CallbackResumeLambda variantMap = (CallbackResumeLambda) create((TaskScope) obj, (Continuation) obj2);
        variantMap.invokeSuspend(index);
        return index;
    }

}
