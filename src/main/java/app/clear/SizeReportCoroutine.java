package app.clear;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class SizeReportCoroutine extends SuspendLambda implements Function2 {
    public final Function2 callback;
    public final Ref.LongRef sizeSource;
    public final Ref.IntRef sizeRef;

    public SizeReportCoroutine(Function2 callback, Ref.LongRef sizeSource, Ref.IntRef sizeRef, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.sizeSource = sizeSource;
        this.sizeRef = sizeRef;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SizeReportCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        Ref.LongRef sizeSource2 = sizeSource;
		Ref.IntRef sizeRef2 = sizeRef;
        return new SizeReportCoroutine(callback, sizeSource2, sizeRef2, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Long size = sizeSource.element;
        Integer num = sizeRef.element;
        callback.invoke(size, num);
        return Unit.INSTANCE;
    }
}
