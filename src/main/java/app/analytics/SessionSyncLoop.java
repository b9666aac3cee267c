/*
 * Polls CachedPrefs for a stored value after a ten-second wait and then every ten seconds,
 * stopping after twelve checks or when a non-empty value appears. When one appears it logs an
 * event the first time the MmkvStore flag is off, reports a session if the value differs from the
 * stored label, and schedules the Reporter. The loop counter is kept in attempt and resumeState so
 * polling can continue after each suspending delay.
 */
package app.analytics;

import runtime.AppWidgetHelper;

import android.os.Bundle;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.intrinsics.CoroutineSingletons;

import app.coroutine.context.Continuation;

import app.functional.BinaryFunction;

import app.coroutine.internal.SuspendLambda;

import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;

import app.report.Reporter;

import app.storage.MmkvStore;

import analytics.AnalyticsHolder;

public final class SessionSyncLoop extends SuspendLambda implements BinaryFunction {
    /**
     * The check number from 0 to 11, saved before each delay so the count survives suspension.
     */
    public int attempt;
    public int resumeState;

    public SessionSyncLoop(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object combine(Object combine, Object continuation2) {


        return (((SessionSyncLoop) create((TaskScope) combine, (Continuation) continuation2)).invokeSuspend(EmptyStateHolder.INSTANCE));
    }

    @Override
    public final Continuation create(Object combine, Continuation continuation) {
        // Always uses arity 2, the value passed to the superclass for this two-argument lambda.
        return new SessionSyncLoop(2, continuation);
    }

    // AppWidgetHelper for the stored value every ten seconds, at most twelve times
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = 0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.resumeState;
        if (state == 0) {
            ResultChecks.checkResult(obj);
            if (i >= 12) {
                return EmptyStateHolder.INSTANCE;
            }
            this.attempt = i;
            this.resumeState = 1;
            // The first check happens only after this delay, not right away.
            if (CoroutineLauncher.delay(10000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (state == 1) {
            i = this.attempt;
            ResultChecks.checkResult(obj);
        } else {
            throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        do {
            String storedValue = CachedPrefs.getStoredValue();
            if (storedValue != null && storedValue.length() != 0) {
                // setEnabled turns the flag on, so this event is logged only while the flag is
                // still off.
                if (!MmkvStore.getFlag()) {
                    MmkvStore.setEnabled();
                    String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    AnalyticsHolder.getInstance().analytics.zza(eventName, (Bundle) null);
                }
                // A session is reported only when the value differs from the stored label; the
                // Reporter is scheduled either way.
                if (!storedValue.equals(MmkvStore.getLabel())) {
                    SessionReporter.reportSession(storedValue, true);
                }
                Reporter reporter = Reporter.INSTANCE;
                Reporter.schedule(true);
                return EmptyStateHolder.INSTANCE;
            }
            // Checks run with attempt 0 through 11, so the twelfth empty result ends polling about
            // 120 seconds after the start.
            if (++i >= 12) {
                return EmptyStateHolder.INSTANCE;
            }
            this.attempt = i;
            this.resumeState = 1;
        } while (CoroutineLauncher.delay(10000L, this) != coroutineSingletons);
        return coroutineSingletons;
    }

}
