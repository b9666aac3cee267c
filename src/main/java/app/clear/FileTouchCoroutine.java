/*
 * Runs FileOps.scanFile on one file as a two-stage suspendable step and hands it the next handler.
 * stage 0 starts the scan. If scanFile suspends, the step returns the suspended marker, and a
 * later resume enters stage 1, which only checks the result.
 */
package app.clear;

import java.io.File;

import app.util.ResultHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import app.coroutine.context.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.internal.SuspendLambda;
import app.functional.UnaryFunction;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;

public final class FileTouchCoroutine extends SuspendLambda implements BinaryFunction {
    public final File file;
    public final UnaryFunction next;
    public int stage;

    public FileTouchCoroutine(File file, ResultHandler next, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.next = next;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((FileTouchCoroutine) create((TaskScope) o, (Continuation) o1))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object o, Continuation continuation) {
        return new FileTouchCoroutine(file, (ResultHandler) next, continuation);
    }

    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // stage is the resume point. 0 is the first entry, 1 comes after scanFile, and any other
        // value is invalid.
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure(o);
                FileOps instance = FileOps.INSTANCE;
                String file2 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                File s = file;
                // Fails fast if file is null, before any scan starts.
                runtime.AppWidgetHelper.checkNotNullExpressionValue(s, file2);
                // stage is set before the call, so a resume after suspension lands in case 1
                // rather than scanning again.
                stage = 1;
                if (instance.scanFile(next, s, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // On resume, a failure from scanFile surfaces here as an exception.
                ResultKt.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
