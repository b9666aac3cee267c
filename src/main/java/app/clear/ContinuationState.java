/*
 * Holds the saved locals of FileOps.scanFile between suspensions: the label, the last result, the
 * callback, and the children array with its length and current index for the loop over it.
 */
package app.clear;

import java.io.File;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;
import app.functional.UnaryFunction;

public final class ContinuationState extends ContinuationImpl {
    public int resultFlags;
    public Object result;
    public int label;
    public UnaryFunction callback;
    public File[] children;
    public int length;
    public int index;
    public final FileOps owner;

    public ContinuationState(FileOps owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label flags a resumption. scanFile is re-entered with null
        // arguments, and this state supplies its values in their place.
        label |= Integer.MIN_VALUE;
        return owner.scanFile(null, null, this);
    }
}
