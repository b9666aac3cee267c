/*
 * Coroutine state machine that keeps posting the two foreground notifications at a remotely
 * configured interval while its job stays active. label records the resume point: 0 is the start,
 * 1 follows the startup delay, 2 follows the notification lambda, and 3 follows an interval delay.
 * scope holds the TaskScope across suspensions. It may wait five seconds first, then loops: stop
 * if the job is inactive, run BackgroundStarterLambda on the main dispatcher when remote analytics
 * is enabled and notifications may be posted, then sleep for the interval.
 */
package app.service;


import mainthread.MainDispatcherHolder;

import app.functional.BinaryFunction;

import client.RequestClientFactory;

import app.lockfree.Activatable;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.JobKey;
import app.lockfree.TaskScope;

import android.os.Build;

import app.coroutine.context.Continuation;

import com.facebook.appevents.W;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.bitmap.NotificationHelper;

import app.coroutine.internal.SuspendLambda;

import app.coroutine.intrinsics.CoroutineSingletons;

import app.dispatch.CoroutineDispatcher;

import analytics.Analytics;

public final class ServiceStartCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * Set before each suspending call so that the next invokeSuspend jumps to the matching branch.
     */
    public int label;
    public final boolean needsDelay;
    /**
     * Saved before each suspension and restored on resume, because every suspension returns out of
     * invokeSuspend.
     */
    public Object scope;

    public ServiceStartCoroutine(boolean needsDelay, Continuation completion) {
        super(2, completion);
        this.needsDelay = needsDelay;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        // Creates the instance and runs it once; the result may be COROUTINE_SUSPENDED.
        return ((ServiceStartCoroutine) create((TaskScope) p1, (Continuation) p2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies needsDelay and stores the launching scope, which state 0 reads.
        ServiceStartCoroutine coroutine = new ServiceStartCoroutine(needsDelay, completion);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        TaskScope r;
        if (state != 0) {
            if (state != 1) {
                // State 2: the notification lambda has finished. The next interval is computed and
                // the coroutine sleeps before re-entering the loop.
                if (state == 2) {
                    r = (TaskScope) this.scope;
                    ResultChecks.throwIfFailure(p1);
                    // Remote interval in seconds; falls back to one hour
                    long intervalSeconds = RequestClientFactory.getInstance()
                            .getLong(W.Wwv(new byte[]{}, new byte[]{}));
                    long defaultInterval = 3600000L;
                    long interval;
                    // Example: a remote value of 900 gives 900000 ms; a value of 0 or less gives
                    // 3600000 ms.
                    if (intervalSeconds <= 0L) {
                        interval = 3600000L;
                    } else {
                        interval = intervalSeconds * 1000L;
                    }
                    // A seconds value whose product with 1000 overflows to zero or below also
                    // falls back to the default.
                    long waitMillis = interval > 0L ? interval : defaultInterval;
                    this.scope = r;
                    this.label = 3;
                    // If the delay completes without suspending, execution falls through into the
                    // loop below.
                    if (CoroutineLauncher.delay(waitMillis, this) == suspended) {
                        return suspended;
                    }
                } else {
                    // Any label outside 0 to 3 is an invalid resume and throws.
                    if (state != 3) {
                        throw new IllegalStateException(W.Wwv(new byte[]{}, new byte[]{}));
                    }
                    r = (TaskScope) this.scope;
                    ResultChecks.throwIfFailure(p1);
                }
            } else {
                r = (TaskScope) this.scope;
                ResultChecks.throwIfFailure(p1);
            }
        } else {
            ResultChecks.throwIfFailure(p1);
            r = (TaskScope) this.scope;
            // The startup delay runs only when needsDelay is set and the API level is below 34.
            if (needsDelay && Build.VERSION.SDK_INT < 34) {
                this.scope = r;
                this.label = 1;
                if (CoroutineLauncher.delay(5000L, this) == suspended) {
                    return suspended;
                }
            }
        }
        long waitMillis;
        do {
            // The job is looked up in the scope's context. A missing job counts as active, so the
            // loop goes on.
            Activatable job = (Activatable) r.getContext().get(JobKey.KEY);
            if (job != null ? !job.isActive() : false) {
                return EmptyStateHolder.INSTANCE;
            }
            if (Analytics.isRemoteEnabled()) {
                NotificationHelper notificationHelper = NotificationHelper.instance;
                if (NotificationHelper.canPostNotifications()) {
                    CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                    CoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                    BackgroundStarterLambda starter = new BackgroundStarterLambda(2, null);
                    this.scope = r;
                    this.label = 2;
                    // If runIn completes without suspending, execution continues straight to the
                    // interval computation.
                    if (CoroutineLauncher.runIn(starter, this, mainDispatcher) == suspended) {
                        return suspended;
                    }
                }
            }
            // Uses the same interval rule as state 2, re-read on each pass so changes to the
            // remote value take effect.
            long intervalSeconds = RequestClientFactory.getInstance()
                    .getLong(W.Wwv(new byte[]{}, new byte[]{}));
            waitMillis = 3600000L;
            long interval;
            if (intervalSeconds <= 0L) {
                interval = 3600000L;
            } else {
                interval = intervalSeconds * 1000L;
            }
            if (interval > 0L) {
                waitMillis = interval;
            }
            this.scope = r;
            this.label = 3;
        } while (CoroutineLauncher.delay(waitMillis, this) != suspended);
        return suspended;
    }
}
