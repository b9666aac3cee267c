package app.clear;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ContinuationState extends ContinuationImpl {
    public int resultFlags;
    public Object result;
    public int label;
    public Function1 callback;
    public File[] files;
    public int index;
    public final FileOps owner;

    public ContinuationState(FileOps owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.scanFile(null, null, this);
    }
}
