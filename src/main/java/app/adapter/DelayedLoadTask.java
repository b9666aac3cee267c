/*
 * Runs as a resumable state machine: it first suspends for 2000 ms, then switches to the main
 * dispatcher to run EventLogTask for the same owner, and finishes with EmptyStateHolder.INSTANCE.
 * The state field records which suspension point a resumed call returns from.
 */
package app.adapter;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import mainthread.MainDispatcherHolder;

import app.coroutine.intrinsics.CoroutineSingletons;


import app.dispatch.CoroutineDispatcher;

import app.coroutine.internal.SuspendLambda;

// Waits two seconds, then runs EventLogTask on the main dispatcher.
public final class DelayedLoadTask extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before the delay, 1 after it, 2 after the main-dispatcher step; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int state;
    public final ScanActivityBase owner;

    public DelayedLoadTask(ScanActivityBase activityRef, Continuation continuation) {
        super(2, continuation);
        this.owner = activityRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultChecks.checkResult(obj);
            // Set before suspending, so the resumed call takes the state 1 branch and falls
            // through to the main-dispatcher step.
            this.state = 1;
            if (CoroutineLauncher.delay(2000L, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultChecks.checkResult(obj);
        } else {
            if (i != 2) {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            }
            ResultChecks.checkResult(obj);
            return EmptyStateHolder.INSTANCE;
        }
        CoroutineDispatcher poolDispatcher = DispatcherHolder.pool;
        CoroutineDispatcher mainDispatcher = MainDispatcherHolder.main;
        EventLogTask eventLogTask = new EventLogTask(this.owner, null);
        // Set to 2 first, so resuming after EventLogTask returns at once instead of running it
        // again.
        this.state = 2;
        if (CoroutineLauncher.withContext(eventLogTask, this, mainDispatcher) == suspended) {
            return suspended;
        }
        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedLoadTask(this.owner, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Builds a fresh copy with the given continuation and starts it at state 0, leaving this
        // instance untouched.
        return ((DelayedLoadTask) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }
}
