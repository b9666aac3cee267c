package app.clear;

import java.io.File;

import app.util.ResultHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileTouchCoroutine extends SuspendLambda implements Function2 {
    public final File file;
    public final Function1 next;
    public int stage;

    public FileTouchCoroutine(File file, ResultHandler next, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.next = next;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((FileTouchCoroutine) create((CoroutineScope) o, (Continuation) o1))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object o, Continuation continuation) {
        return new FileTouchCoroutine(file, (ResultHandler) next, continuation);
    }

    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure(o);
                FileOps instance = FileOps.INSTANCE;
                String file2 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                File s = file;
                runtime.AppWidgetHelper.checkNotNullExpressionValue(s, file2);
                stage = 1;
                if (instance.scanFile(next, s, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
