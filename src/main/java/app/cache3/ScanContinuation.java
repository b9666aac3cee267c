/*
 * The saved state of scanDirectory when it suspends: the fields keep its place in a folder walk,
 * and invokeSuspend hands this frame back to scanDirectory.
 */
package app.cache3;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;
import app.functional.UnaryFunction;

import java.io.File;

/**
 * The frame of CacheScanner.scanDirectory: the last result, the label (its sign bit marks a resumption),
 * and the folder walk it stopped in (callback, children, index, count).
 */
public final class ScanContinuation extends ContinuationImpl {
    public final CacheScanner owner;
    public Object result;
    public int label;
    public UnaryFunction callback;
    public File[] files;
    public int index;
    public int count;

    public ScanContinuation(CacheScanner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is kept in the frame before re-entering scanDirectory, which receives only
        // this frame and nulls in place of a callback and a file.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.scanDirectory(null, null, this);
    }
}
