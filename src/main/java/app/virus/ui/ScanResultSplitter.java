/*
 * Sorts the activity's scanned apps into two lists and raises the activity's riskLevel to the
 * highest score it finds, as a coroutine body. Each app goes to the first list when
 * AppUtils.hasValidApk is true and to the second when it is false. Both lists are then handed to
 * ScanResultPresenter, which runs on the main dispatcher; state 1 is the resume after it.
 */
package app.virus.ui;

import mainthread.MainDispatcherHolder;

import app.functional.BinaryFunction;

import app.lockfree.TaskScope;
import app.lockfree.DispatcherHolder;
import app.lockfree.CoroutineLauncher;

import app.coroutine.context.Continuation;


import app.startup.AppUtils;

import app.coroutine.intrinsics.CoroutineSingletons;

import app.dispatch.CoroutineDispatcher;

import com.ralletia.browser.virus.activity.VirusResultActivity2;
import com.trustlook.sdk.data.AppInfo;

import java.util.ArrayList;
import java.util.Iterator;

import core.EmptyStateHolder;
import runtime.ResultChecks;

public final class ScanResultSplitter extends app.coroutine.internal.SuspendLambda implements BinaryFunction {
    public final VirusResultActivity2 activity;
    /**
     * 0 before the split, 1 while waiting on the presenter.
     */
    public int state;

    public ScanResultSplitter(VirusResultActivity2 activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object combine(Object coroutineScope, Object completion) {
        // Starts a fresh copy made by create, passing EmptyStateHolder.INSTANCE as the first
        // result.
        return ((ScanResultSplitter) create((TaskScope) coroutineScope, (Continuation) completion))
                .invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy shares the activity; the value argument is not used.
        return new ScanResultSplitter(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultChecks.throwOnFailure(result);
            ArrayList verified = new ArrayList();
            ArrayList malicious = new ArrayList();
            Iterable scannedApps = this.activity.scannedApps;
            VirusResultActivity2 vra = this.activity;
            Iterator iterator = scannedApps.iterator();
            while (iterator.hasNext()) {
                AppInfo appInfo = (AppInfo) iterator.next();
                // riskLevel only ever rises: a starting value of 2 with scores 5 and 3 ends at 5,
                // and a starting value above every score stays as it is.
                if (appInfo.getScore() > vra.riskLevel) {
                    vra.riskLevel = appInfo.getScore();
                }
                // The split depends only on hasValidApk: true goes to verified and false to
                // malicious, whatever the score.
                if (AppUtils.hasValidApk(appInfo)) {
                    verified.add(appInfo);
                } else {
                    malicious.add(appInfo);
                }
            }
            CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
            CoroutineDispatcher taskContext = MainDispatcherHolder.MAIN;
            ScanResultPresenter presenter = new ScanResultPresenter(vra, verified, malicious, null);
            // Set before the dispatcher switch so the resume takes the state 1 branch.
            this.state = 1;
            if (CoroutineLauncher.runWithContext(presenter, this, taskContext) == suspendReturn) {
                return suspendReturn;
            }
        } else if (i != 1) {
            // Any state other than 0 or 1 is rejected.
            throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        } else {
            ResultChecks.throwOnFailure(result);
        }
        return EmptyStateHolder.INSTANCE;
    }
}
