/*
 * Runs on the main dispatcher after ScanResultCollector and passes the shared flagged-app list to
 * the scanning activity. It wraps the activity and the list in a DispatchLambda tagged 9 and
 * queues it with the activity's dispatchOnUi.
 */
package app.virusscan;

import app.functional.BinaryFunction;

import app.lockfree.TaskScope;

import base.BaseBrowserActivity;

import com.ralletia.browser.virus.activity.VirusScanningActivity;

import app.browser.dispatch.DispatchLambda;

import java.util.ArrayList;

import app.coroutine.context.Continuation;

import core.EmptyStateHolder;

import app.coroutine.internal.SuspendLambda;

public final class ScanResultDisplayer extends SuspendLambda
        implements BinaryFunction {

    public final ScanActivityHandle activity;

    public ScanResultDisplayer(ScanActivityHandle activity, Continuation $completion) {
        super(2, $completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown before any UI work.
        runtime.ResultChecks.throwOnFailure($result);

        ScanActivityHandle handle = this.activity;
        VirusScanManager.instance.getClass();

        ArrayList results = VirusScanManager.flaggedApps;

        // The handle must be a VirusScanningActivity; any other implementation throws
        // ClassCastException here.
        BaseBrowserActivity scanActivity = (VirusScanningActivity) handle;
        scanActivity.getClass();
        // Null check on the list before it is handed to the lambda; it throws rather than
        // dispatching a null list.
        runtime.AppWidgetHelper.checkNotNullParameter(results,
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));

        DispatchLambda lambda = new DispatchLambda(9, scanActivity, results);
        scanActivity.dispatchOnUi(lambda);

        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((ScanResultDisplayer)
                create((TaskScope) scope, (Continuation) completion))
                .invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ScanResultDisplayer(this.activity, completion);
    }
}
