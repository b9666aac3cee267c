/*
 * Resumable state machine, launched from StoragePermissionActivity.onResume, that waits one second
 * and then runs StorageAccessCoroutine through CoroutineLauncher.withContext with
 * ContextHolder.CONTEXT. The state field records progress: 0 before the delay, 1 after resuming
 * from it, and 2 after resuming from the inner block. When a suspending call parks, it returns
 * COROUTINE_SUSPENDED, and invokeSuspend is entered again later with the result. For that reason,
 * state must be set before each call.
 */
package app.ui.activity;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;

import app.coroutine.internal.SuspendLambda;

import app.coroutine.context.CoroutineContext;

import app.dispatch.CoroutineDispatcher;

import holders.ContextHolder;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.intrinsics.CoroutineSingletons;

public final class ProcessExitReasonCoroutine extends SuspendLambda implements BinaryFunction {
    public int state;

    public final StoragePermissionActivity activity;

    public ProcessExitReasonCoroutine(final StoragePermissionActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object combine(final Object obj, final Object obj2) {
        // Builds a fresh instance for the given continuation and starts it at state 0, with the
        // unit value as its input.
        return ((ProcessExitReasonCoroutine) this.create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new ProcessExitReasonCoroutine(this.activity, continuation);
    }

    // Waits a second, then re-checks the storage permission in the given context.
    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            default:
                // Reached only if invokeSuspend is entered with a state the switch does not
                // handle.
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            case 0:
                ResultChecks.throwOnFailure(obj);
                this.state = 1;
                if (CoroutineLauncher.delay(1000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(obj);
                break;
            case 2:
                ResultChecks.throwOnFailure(obj);
                return EmptyStateHolder.INSTANCE;
        }
        final CoroutineDispatcher ioDispatcher = DispatcherHolder.IO;
        final CoroutineContext context = ContextHolder.CONTEXT;
        final StorageAccessCoroutine block = new StorageAccessCoroutine(this.activity, null);
        this.state = 2;
        if (CoroutineLauncher.withContext(block, this, context) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return EmptyStateHolder.INSTANCE;
    }
}
