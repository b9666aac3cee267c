/*
 * Runs the memory scan as a hand-written suspend state machine. A normal instance moves through
 * label 0 (collect user apps into UserAppRegistry and stretch the run to two seconds), label 1
 * (switch to the main dispatcher with a second instance) and label 2 (resume after that switch).
 * The second instance, built with callbackOnly set, skips the labels and only tells the callback
 * whether the registry holds any app. startTime must hold the elapsedRealtime reading taken when
 * the scan began.
 */
package app.packagescan;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.runtime.LongHolder;

import com.ralletia.browser.PriApp;

import core.EmptyStateHolder;
import mainthread.MainDispatcherHolder;
import runtime.ResultChecks;

import java.util.List;

/**
 * The memory scan: puts every installed app that is not part of the system (nor this app) into
 * UserAppRegistry, lets the scan last at least two seconds from its start time, then tells the callback
 * on the main thread whether any app was found (its last step is a copy of this block that only does that).
 */
public final class ScanInstalledAppsCoroutine extends SuspendLambda implements BinaryFunction {
    public final LongHolder startTime;
    public final UnaryFunction callback;
    /**
     * True only for the inner copy made in step 1, which ignores label.
     */
    private final boolean callbackOnly;
    /**
     * Where to go on the next resume: 0 on the first run, 1 after the delay, 2 after the
     * main-thread step.
     */
    public int label;

    public ScanInstalledAppsCoroutine(LongHolder startTime, UnaryFunction callback, Continuation continuation) {
        this(startTime, callback, false, continuation);
    }

    private ScanInstalledAppsCoroutine(LongHolder startTime, UnaryFunction callback, boolean callbackOnly,
                                       Continuation continuation) {
        super(2, continuation);
        this.startTime = startTime;
        this.callback = callback;
        this.callbackOnly = callbackOnly;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        // Builds a fresh copy bound to the given completion and runs it from the start, so the
        // same lambda can be launched more than once.
        return ((ScanInstalledAppsCoroutine) create((TaskScope) scope, (Continuation) completion))
                .invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ScanInstalledAppsCoroutine(startTime, callback, callbackOnly, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (callbackOnly) {
            ResultChecks.throwOnFailure(result);
            // Runs on the main dispatcher after the scan loop has finished, passing true when at
            // least one app is in the registry.
            callback.invoke(!UserAppRegistry.apps.isEmpty());
            return EmptyStateHolder.INSTANCE;
        }
        switch (label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                PriApp app = PriApp.instance;
                PackageManager packageManager = app.getPackageManager();
                List<ApplicationInfo> installed = packageManager.getInstalledApplications(0);
                // The list is filled while holding its own lock. It is never cleared here, so a
                // repeated scan adds the same apps again.
                synchronized (UserAppRegistry.apps) {
                    for (ApplicationInfo info : installed) {
                        // System apps, which have FLAG_SYSTEM set, and this app's own package are
                        // left out.
                        if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(app.getPackageName())) {
                            UserAppRegistry.apps.add(info);
                        }
                    }
                }
                // For example, if 700 ms have passed, the coroutine delays 1300 ms; if 2500 ms
                // have passed, it goes straight on to case 1.
                long elapsed = SystemClock.elapsedRealtime() - startTime.value;
                // label is set before the delay so that a resume after suspension enters case 1.
                label = 1;
                // When delay does not suspend, control falls into case 1 within the same call.
                if (elapsed < 2000L && CoroutineLauncher.delay(2000L - elapsed, this) == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 1: {
                ResultChecks.throwOnFailure(result);
                // Set before the switch so that a resume after the main-thread step lands in case
                // 2.
                label = 2;
                // The copy gets no continuation of its own; it serves only as the block that
                // withContext runs.
                ScanInstalledAppsCoroutine last = new ScanInstalledAppsCoroutine(startTime, callback, true, null);
                if (CoroutineLauncher.withContext(last, this, MainDispatcherHolder.DISPATCHER) == suspended) {
                    return suspended;
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 2:
                // Resumed after the main-thread step; only a failure from that step is rethrown
                // here.
                ResultChecks.throwOnFailure(result);
                return EmptyStateHolder.INSTANCE;
            default:
                // Any other label means the state machine was resumed in a state it never sets.
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
    }
}
