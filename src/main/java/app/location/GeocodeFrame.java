/*
 * Saves what reverseGeocode needs across a suspension. On resumption it records the result, flags
 * the label and re-enters reverseGeocode with itself.
 */
package app.location;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;

/**
 * Continuation state of LocationSource.reverseGeocode: the result of the last resumption and the label
 * (its sign bit marks a resumption).
 */
public final class GeocodeFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationSource owner;

    public GeocodeFrame(LocationSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so reverseGeocode can tell it apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.reverseGeocode(0.0, 0.0, this);
    }
}
