/*
 * Deletes an app's APK file and then, as a coroutine body, updates the scan result screen. If the
 * file is gone, the app is removed from the activity's scannedApps and from a copy of the
 * adapter's items, and ResultVisibilityUpdater runs on the main dispatcher with that copy and the
 * activity's maximum score. State 0 does all the work, and state 1 is only the resume after the
 * main-thread step.
 */
package app.virus.ui;

import mainthread.MainDispatcherHolder;

import app.functional.BinaryFunction;

import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import app.lockfree.CoroutineLauncher;

import app.adapter.MultiTypeAdapter;

import app.coroutine.context.Continuation;


import app.coroutine.intrinsics.CoroutineSingletons;

import app.dispatch.CoroutineDispatcher;

import com.ralletia.browser.virus.activity.VirusResultActivity2;
import com.trustlook.sdk.data.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import core.EmptyStateHolder;
import runtime.ResultChecks;

public final class AppRemover extends app.coroutine.internal.SuspendLambda implements BinaryFunction {
    public final AppInfo appInfo;
    public final VirusResultActivity2 activity;
    /**
     * 0 before the work, 1 while waiting on the main-thread update.
     */
    public int state;

    public AppRemover(AppInfo appInfo, VirusResultActivity2 activity, Continuation completion) {
        super(2, completion);
        this.appInfo = appInfo;
        this.activity = activity;
    }

    @Override
    public final Object combine(Object coroutineScope, Object completion) {
        // Starts a fresh copy made by create, passing EmptyStateHolder.INSTANCE as the first
        // result.
        return ((AppRemover) create((TaskScope) coroutineScope, (Continuation) completion))
                .invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Shares the same app and activity; the value argument is not used.
        return new AppRemover(appInfo, activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        if (i != 0) {
            if (i == 1) {
                ResultChecks.throwOnFailure(result);
                return emptyStateHolder;
            }
            // Any state other than 0 or 1 is rejected.
            throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        ResultChecks.throwOnFailure(result);
        File apk = new File(appInfo.getApkPath());
        // A failed delete still counts if the file no longer exists; the UI is left as it is only
        // when the file is still there.
        if (!apk.delete() && apk.exists()) {
            return emptyStateHolder;
        }
        VirusResultActivity2 vra = activity;
        MultiTypeAdapter animator = vra.cachedResult;
        // Items come from field n of the adapter's ListDiffer; a null adapter or an empty list
        // skips both removals and the update.
        Collection items = (Collection) (animator != null ? ((androidx.recyclerview.widget.ListDiffer) animator.items).n : null);
        if (items != null && !items.isEmpty()) {
            vra.scannedApps.remove(appInfo);
            // The removal is applied to a new list, so the adapter's current list is not changed
            // here.
            ArrayList apps = new ArrayList();
            apps.addAll(items);
            apps.remove(appInfo);
            int max = VirusResultActivity2.getMaxScore(vra);
            CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
            CoroutineDispatcher taskContext = MainDispatcherHolder.MAIN;
            ResultVisibilityUpdater updater = new ResultVisibilityUpdater(max, vra, apps, null);
            // Set before switching to the main dispatcher so the resume lands in state 1.
            this.state = 1;
            if (CoroutineLauncher.runWithContext(updater, this, taskContext) == suspendReturn) {
                return suspendReturn;
            }
        }
        return emptyStateHolder;
    }
}
