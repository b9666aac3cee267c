package app.clear;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LongIntCoroutine extends SuspendLambda implements Function2 {
    public final Function2 callback;
    public final long size;
    public final int count;

    public LongIntCoroutine(Function2 callback, long size, int count, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.size = size;
        this.count = count;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((LongIntCoroutine) create((CoroutineScope) o, (Continuation) o1))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object o, Continuation continuation) {
        return new LongIntCoroutine(callback, size, count, continuation);
    }

    @Override
    public Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        Long l = size;
        Integer i = count;
        callback.invoke(l, i);
        return Unit.INSTANCE;
    }
}
