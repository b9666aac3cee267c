/*
 * Holds the suspended state of ConfigStore.loadAsync between resumptions. invokeSuspend stores the
 * resumed result, sets the sign bit of label and re-enters loadAsync with this object.
 */
package app.store;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;

import java.io.InputStream;

/**
 * Continuation state of ConfigStore.loadAsync: the result of the last resumption, the label (its sign
 * bit marks a resumption) and the stream of the cache file, which is closed once the callbacks ran.
 */
public final class LoadAsyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public InputStream stream;

    public LoadAsyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the top bit, so the step number in the low bits survives;
        // for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ConfigStore.loadAsync(null, false, this);
    }
}
