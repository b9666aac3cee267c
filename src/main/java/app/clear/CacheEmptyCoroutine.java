/*
 * Reports whether FileOps.pending still holds anything. invoke builds a fresh copy through create
 * and runs it at once with Unit. invokeSuspend finishes in one step without suspending and hands a
 * single Boolean to the stored callback.
 */
package app.clear;

import app.scan.result.ScanningLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.UnaryFunction;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;

public final class CacheEmptyCoroutine extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction callback;

    public CacheEmptyCoroutine(ScanningLambda scanninglambda, Continuation continuation) {
        super(2, continuation);
        callback = scanninglambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((CacheEmptyCoroutine)create((TaskScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheEmptyCoroutine((ScanningLambda)callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // TRUE means pending still holds entries, and an empty collection gives FALSE.
        Boolean flag = !FileOps.pending.isEmpty() ? Boolean.TRUE : Boolean.FALSE;
        callback.invoke(flag);
        return Unit.INSTANCE;
    }
}
