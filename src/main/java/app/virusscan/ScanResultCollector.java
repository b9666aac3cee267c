/*
 * Filters finished scan results into the shared flagged list and then shows them on the main
 * thread. It is a resumable state machine: label 0 does the filtering and starts
 * ScanResultDisplayer through withContext, and label 1 is the resume point if that call suspended.
 */
package app.virusscan;

import mainthread.MainDispatcherHolder;

import app.functional.BinaryFunction;

import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import app.lockfree.CoroutineLauncher;

import com.trustlook.sdk.data.AppInfo;

import java.util.List;

import app.coroutine.context.Continuation;

import core.EmptyStateHolder;

import app.coroutine.internal.SuspendLambda;

public final class ScanResultCollector extends SuspendLambda
        implements BinaryFunction {

    public int label;
    public final List appInfos;
    public final ScanActivityHandle activity;

    public ScanResultCollector(List appInfos,
            ScanActivityHandle activity, Continuation $completion) {
        super(2, $completion);
        this.appInfos = appInfos;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        app.coroutine.intrinsics.CoroutineSingletons suspend = app.coroutine.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0 -> {
                runtime.ResultChecks.throwOnFailure($result);

                List infos = this.appInfos;
                // A null result list skips filtering but still goes on to display whatever the
                // shared list already holds.
                if (infos != null) {
                    for (Object o : infos) {
                        AppInfo info = (AppInfo) o;
                        // The score threshold is strict: a score of 6 is flagged, a score of 5 is
                        // not. Entries are appended to the static list, which startScan clears
                        // before each run.
                        if (info.getScore() > 5) {
                            VirusScanManager.instance
                                    .getClass();
                            VirusScanManager.flaggedApps.add(info);
                        }
                    }
                }

                // Without a scan job the flagged apps are collected but never displayed.
                if (VirusScanManager.scanJob == null) {
                    return EmptyStateHolder.INSTANCE;
                }

                app.dispatch.CoroutineDispatcher unusedDispatcher = DispatcherHolder.DEFAULT;
                app.dispatch.CoroutineDispatcher dispatcher = MainDispatcherHolder.DISPATCHER;
                // Set before withContext so that a suspended call resumes into case 1 instead of
                // repeating the filtering.
                this.label = 1;
                if (CoroutineLauncher.withContext(
                        new ScanResultDisplayer(this.activity, null), this, dispatcher) == suspend) {
                    return suspend;
                }
            }

            // Resumed after the display step; it only rethrows a failure, then returns.
            case 1 -> runtime.ResultChecks.throwOnFailure($result);

            default -> throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }

        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        return ((ScanResultCollector)
                create((TaskScope) scope,
                        (Continuation) continuation)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ScanResultCollector(
                this.appInfos, this.activity, completion);
    }
}
