/*
 * Delivers a fixed size and count to a two-argument callback in one step, without suspending. The
 * values are captured at construction time, and create copies them into each new instance.
 * invokeSuspend boxes them as Long and Integer for combine.
 */
package app.clear;

import kotlin.ResultKt;
import kotlin.Unit;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;

public final class LongIntCoroutine extends SuspendLambda implements BinaryFunction {
    public final BinaryFunction callback;
    public final long size;
    public final int count;

    public LongIntCoroutine(BinaryFunction callback, long size, int count, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.size = size;
        this.count = count;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((LongIntCoroutine) create((TaskScope) o, (Continuation) o1))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object o, Continuation continuation) {
        return new LongIntCoroutine(callback, size, count, continuation);
    }

    @Override
    public Object invokeSuspend(Object o) {
        // A failed resume result is rethrown before the callback runs.
        ResultKt.throwOnFailure(o);
        Long l = size;
        Integer i = count;
        callback.combine(l, i);
        return Unit.INSTANCE;
    }
}
