/*
 * A coroutine body written as a resumable state machine: it waits ten seconds, then logs one
 * analytics event with no parameters. The first call enters at label 0. If the delay suspends, the
 * coroutine machinery calls invokeSuspend again at label 1 once the wait ends, and only then does
 * the logging run.
 */
package callbacks;

import android.os.Bundle;

import analytics.AnalyticsHolder;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import com.facebook.appevents.W;
import core.EmptyStateHolder;
import runtime.ResultChecks;

/**
 * Runs when the process starts: after a short wait it logs a start without any screen. The application
 * cancels it as soon as an activity is created.
 */
public final class StartupTask extends SuspendLambda implements BinaryFunction {
    public static final long WAIT_MILLIS = 10000L;

    public int label;

    public StartupTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        // Builds a fresh instance for the given completion and starts it right away, with the
        // empty state as its initial result.
        return ((StartupTask) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new StartupTask(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                // The label is set before the delay so that the resumed call continues at case 1
                // and does not wait again.
                label = 1;
                if (CoroutineLauncher.delay(WAIT_MILLIS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        AnalyticsHolder.getInstance().tracker.zza(W.Wwv(new byte[]{}, new byte[]{}), (Bundle) null);
        return EmptyStateHolder.INSTANCE;
    }
}
