/*
 * Coroutine step that shows the scanning activity's exit dialog; ScanStarter runs it on the main
 * dispatcher when the scan client cannot be built. As a two-argument suspend lambda, combine
 * builds a fresh copy bound to the caller's continuation and runs its body at once.
 */
package app.virusscan;

import app.functional.BinaryFunction;

import app.lockfree.TaskScope;

import com.ralletia.browser.virus.activity.VirusScanningActivity;

import app.coroutine.context.Continuation;

import core.EmptyStateHolder;

import app.coroutine.internal.SuspendLambda;

public final class ScanErrorHandler extends SuspendLambda
        implements BinaryFunction {

    public final ScanActivityHandle activity;

    public ScanErrorHandler(ScanActivityHandle activity, Continuation $completion) {
        super(2, $completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before touching the UI.
        runtime.ResultChecks.throwOnFailure(result);
        ((VirusScanningActivity) this.activity).showExitDialog();
        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((ScanErrorHandler)
                create((TaskScope) scope, (Continuation) completion))
                .invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ScanErrorHandler(this.activity, completion);
    }
}
