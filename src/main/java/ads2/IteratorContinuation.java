/*
 * Holds the saved state of one suspended StepRunner.loadAds call: its label, a loop iterator, the
 * runner and the last resume value. On resume it stores the value, sets the top bit of label, then
 * calls loadAds again with nulls and itself.
 */
package ads2;

import java.util.Iterator;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;

/** Resumes {@link StepRunner#loadAds} after a suspension. */
public final class IteratorContinuation extends ContinuationImpl {

    public int label;

    public Iterator iterator;

    public StepRunner owner;

    public Object result;
    public final StepRunner host;

    public IteratorContinuation(StepRunner host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.loadAds(null, null, this);
    }
}
