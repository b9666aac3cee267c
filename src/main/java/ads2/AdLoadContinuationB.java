/*
 * Continuation for StepRunner.awaitPage. invokeSuspend saves the resumed value in result and flags
 * suspendState. It then calls awaitPage again with a null argument, leaving awaitPage to read its
 * saved progress, including loaderState, from this object.
 */
package ads2;

import app.coroutine.context.Continuation;
import app.lockfree.DeferredResult;
import app.coroutine.internal.ContinuationImpl;

public final class AdLoadContinuationB extends ContinuationImpl {

    public final StepRunner callback;
    public Object result;
    public int suspendState;
    public DeferredResult loaderState;

    public AdLoadContinuationB(StepRunner callback, Continuation continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the step as resuming so the callee continues from its saved state
        this.suspendState |= Integer.MIN_VALUE;
        return callback.awaitPage(null, this);
    }

}
