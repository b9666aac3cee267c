/*
 * Saved state for a suspended StepRunner.loadAds call, with label, iterator, runner and resume
 * value. When resumed it records the value, sets the top bit of label, and calls loadAds again
 * passing nulls plus itself.
 */
package ads2;

import java.util.Iterator;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;

/** Resumes {@link StepRunner#loadAds} after a suspension. */
public final class LoopIteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public StepRunner owner;
    public Object result;

    public final StepRunner host;

    public LoopIteratorContinuation(StepRunner host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.loadAds(null, null, this);
    }
}
