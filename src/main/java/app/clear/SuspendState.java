package app.clear;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;
import app.functional.UnaryFunction;

// Continuation state of FileOps.processClipboard.
// Holds the result of the last resumption, the label (its sign bit marks a resumption),
// the callback and two saved counters.
public final class SuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public UnaryFunction handler;
    public int count;
    public int index;
    
    public SuspendState(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FileOps.processClipboard(null, this);
    }
}
