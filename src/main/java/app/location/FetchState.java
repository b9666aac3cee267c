/*
 * Keeps the state fetchLocation needs across a suspension. When resumed, it stores the result,
 * flags the label and calls fetchLocation again with itself.
 */
package app.location;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;

/**
 * Continuation state of LocationSource.fetchLocation: the result of the last resumption, the label (its
 * sign bit marks a resumption) and the value kept across it (the source, then the position).
 */
public final class FetchState extends ContinuationImpl {
    public Object result;
    public int label;
    public Object saved;
    public final LocationSource owner;

    public FetchState(LocationSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit lets fetchLocation tell this resumption apart from a first call that was
        // handed the same frame.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchLocation(this);
    }
}
