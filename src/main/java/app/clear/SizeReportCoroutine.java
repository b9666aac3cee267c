package app.clear;

import kotlin.ResultKt;
import kotlin.Unit;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.runtime.IntHolder;
import app.runtime.LongHolder;
import app.lockfree.TaskScope;

/**
 * Reports the current contents of a shared size holder and count holder to a two-argument
 * callback, in one step without suspending. create passes the same holder objects on rather than
 * their values, so every copy reads the same storage.
 */
public final class SizeReportCoroutine extends SuspendLambda implements BinaryFunction {
    public final BinaryFunction callback;
    public final LongHolder sizeSource;
    public final IntHolder sizeRef;

    public SizeReportCoroutine(BinaryFunction callback, LongHolder sizeSource, IntHolder sizeRef, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.sizeSource = sizeSource;
        this.sizeRef = sizeRef;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SizeReportCoroutine)create((TaskScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        LongHolder sizeSource2 = sizeSource;
		IntHolder sizeRef2 = sizeRef;
        return new SizeReportCoroutine(callback, sizeSource2, sizeRef2, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The values are read when this runs, not when it is built. Any totals added to the
        // holders beforehand, for example by SizeSumCoroutine's loop, are included.
        Long size = sizeSource.value;
        Integer num = sizeRef.value;
        callback.combine(size, num);
        return Unit.INSTANCE;
    }
}
