/*
 * A suspend action that calls a stored one-argument callback with a stored index and then
 * completes. It has no suspension point, so one invokeSuspend call does all the work.
 */
package app.renritix;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.coroutine.internal.SuspendLambda;
import app.lockfree.TaskScope;

public final class NotifyIndexAction extends SuspendLambda implements BinaryFunction {

    public final UnaryFunction $callback;
    public final int $index;

    public NotifyIndexAction(UnaryFunction unaryFunction, int i, Continuation continuation) {
        super(2, continuation);
        this.$callback = unaryFunction;
        this.$index = i;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((NotifyIndexAction) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyIndexAction(this.$callback, this.$index, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        // The index is boxed because the callback takes an Object, so index 3 becomes invoke(3).
        this.$callback.invoke(new Integer(this.$index));
        return EmptyStateHolder.INSTANCE;
    }
}
