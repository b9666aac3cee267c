/*
 * Reports the current value of a shared total to a callback, as a one-shot task that CacheTrimmer
 * runs on the main dispatcher through withContext. It reads the LongHolder when it runs rather
 * than when it is built, so it reports whatever the holder contains at that moment.
 */
package app.cache3;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.largefiles.LargeFilesDeletingLambda;
import app.lockfree.TaskScope;

import app.coroutine.internal.SuspendLambda;

import app.runtime.LongHolder;

import core.EmptyStateHolder;
import runtime.ResultChecks;

public final class SizeReporter extends SuspendLambda implements BinaryFunction {
    public final LongHolder $total;
    public final UnaryFunction $updateSize;

    public SizeReporter(LargeFilesDeletingLambda unaryFunction, LongHolder mutableLong, Continuation continuation) {
        super(2, continuation);
        this.$updateSize = unaryFunction;
        this.$total = mutableLong;
    }

    @Override // app.functional.BinaryFunction
    public final Object combine(Object obj, Object obj2) {
        // The body never suspends, so the result of invokeSuspend is discarded and unit is
        // returned directly.
        SizeReporter sizeReporter = (SizeReporter) create((TaskScope) obj, (Continuation) obj2);
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        sizeReporter.invokeSuspend(emptyStateHolder);
        return emptyStateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SizeReporter((LargeFilesDeletingLambda) this.$updateSize, this.$total, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // The value is boxed as a Long before it is passed to the callback.
        this.$updateSize.invoke(new Long(this.$total.value));
        return EmptyStateHolder.INSTANCE;
    }
}
