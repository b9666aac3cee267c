package app.clear;

import app.scan.result.ScanningLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheEmptyCoroutine extends SuspendLambda implements Function2 {
    public final Function1 callback;

    public CacheEmptyCoroutine(ScanningLambda scanninglambda, Continuation continuation) {
        super(2, continuation);
        callback = scanninglambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((CacheEmptyCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheEmptyCoroutine((ScanningLambda)callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Boolean flag = !FileOps.pending.isEmpty() ? Boolean.TRUE : Boolean.FALSE;
        callback.invoke(flag);
        return Unit.INSTANCE;
    }
}
