/*
 * Runs report delivery as a resumable state machine: label 0 starts with three attempts, label 1
 * resumes after Reporter.sendReport with its Boolean result, and label 2 resumes after the
 * ten-second delay. The attempts field carries the remaining count across suspensions. Every exit
 * path clears Reporter.job so that Reporter.schedule can start a new loop. combine is the entry
 * point for the launcher; it builds a fresh instance through create and drives it from label 0.
 */
package app.report;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;

import com.facebook.appevents.W;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.intrinsics.CoroutineSingletons;

import app.coroutine.internal.SuspendLambda;

/**
 * Sends the report up to three times, waiting ten seconds after each failed attempt.
 */
public final class ReportLoop extends SuspendLambda implements BinaryFunction {
    /**
     * Remaining sends, saved before each suspension and read back on resume.
     */
    public int attempts;
    public int label;

    public ReportLoop(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        TaskScope scope2 = (TaskScope) scope;
        Continuation completion2 = (Continuation) completion;
        // The scope argument is only used for its type check; create ignores it and the new
        // instance starts with label 0.
        return ((ReportLoop) create(scope2, completion2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReportLoop(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        int remainingAttempts;
        resumed: {
            if (i != 0) {
                if (i == 1) {
                    remainingAttempts = attempts;
                    ResultChecks.throwOnFailure(result);
                    break resumed;
                }
                // Only labels 0, 1 and 2 are ever set here, so any other value means a resume in a
                // state this object never entered.
                if (i != 2) {
                    throw new IllegalStateException(W.Wwv(new byte[]{}, new byte[]{}));
                }
                int savedAttempts = attempts;
                ResultChecks.throwOnFailure(result);
                // Resuming after the delay counts the failed attempt here, matching the decrement
                // on the non-suspending path below.
                remainingAttempts = savedAttempts - 1;
            } else {
                ResultChecks.throwOnFailure(result);
                remainingAttempts = 3;
            }
            // Guards the shared send path so a count of zero stops without sending.
            if (remainingAttempts <= 0) {
                Reporter.job = null;
                return unit;
            }
            Reporter reporter = Reporter.INSTANCE;
            attempts = remainingAttempts;
            label = 1;
            Object sent = Reporter.sendReport(this);
            if (sent == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
            result = sent;
        }
        // Worked trace with every send failing: send with 3, delay, send with 2, delay, send with
        // 1, delay, count reaches 0 and the loop stops, so three sends and a final wait before
        // giving up.
        while (true) {
            if ((Boolean) result) {
                Reporter.job = null;
                return unit;
            }
            attempts = remainingAttempts;
            label = 2;
            if (CoroutineLauncher.delay(10000L, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
            remainingAttempts--;
            if (remainingAttempts <= 0) {
                Reporter.job = null;
                return unit;
            }
            Reporter reporter = Reporter.INSTANCE;
            attempts = remainingAttempts;
            label = 1;
            Object sent = Reporter.sendReport(this);
            if (sent == COROUTINE_SUSPENDED) {
                // Breaking out returns COROUTINE_SUSPENDED; the next resume enters with label 1
                // and the saved count.
                break;
            }
            result = sent;
        }
        return COROUTINE_SUSPENDED;
    }
}
