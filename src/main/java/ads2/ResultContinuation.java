/*
 * Saved state for a suspended StepRunner.awaitBatch call: its label, a DeferredResult and the last
 * resume value. Resuming stores that value, sets the top bit of label, and calls awaitBatch again
 * with a null argument and itself.
 */
package ads2;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;

/** Resumes {@link StepRunner#awaitBatch} after a suspension. */
public final class ResultContinuation extends ContinuationImpl {

    public int label;

    public app.lockfree.DeferredResult wrapper;

    public Object result;
    public final StepRunner host;

    public ResultContinuation(StepRunner host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.awaitBatch(null, this);
    }
}
