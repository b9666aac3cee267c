/*
 * Runs the battery scan as a hand-written coroutine state machine driven by label. Step 0 reads
 * the readings and waits out the rest of two seconds. Step 1 switches to the main dispatcher to
 * run callback. Step 2 only finishes once that switch resumes it. combine and create build a fresh
 * copy for each launch, and the copy made with callbackOnly skips the machine and just runs
 * callback, which is what withContext executes on the main thread.
 */
package batterystate;

import android.content.Intent;
import android.os.SystemClock;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.functional.ThunkSupplier;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.runtime.LongHolder;

import batteryinfo.BatteryInfo;

import com.ralletia.browser.tools.battery.activity.BatteryScanningActivity;

import core.EmptyStateHolder;
import mainthread.MainDispatcherHolder;
import runtime.ResultChecks;

/**
 * The battery scan: reads the battery broadcast into SettingsHolder, lets the scan last at least two
 * seconds from its start time, then runs the callback on the main thread (its last step is a copy of
 * this block that only runs the callback).
 */
public final class LaunchBlock extends SuspendLambda implements BinaryFunction {
    public final BatteryScanningActivity activity;
    public final Intent battery;
    public final LongHolder startTime;
    public final ThunkSupplier callback;
    /**
     * True only for the copy made in step 1, and create passes the flag on, so copies of that copy
     * also stay callback-only.
     */
    private final boolean callbackOnly;
    /**
     * Resume point: 0 at the start, 1 after the delay and 2 after the main-thread switch; any
     * other value is rejected.
     */
    public int label;

    public LaunchBlock(BatteryScanningActivity activity, Intent battery, LongHolder startTime, ThunkSupplier callback,
                       Continuation continuation) {
        this(activity, battery, startTime, callback, false, continuation);
    }

    private LaunchBlock(BatteryScanningActivity activity, Intent battery, LongHolder startTime, ThunkSupplier callback,
                        boolean callbackOnly, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.battery = battery;
        this.startTime = startTime;
        this.callback = callback;
        this.callbackOnly = callbackOnly;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        // Each launch runs a new instance from create, so this instance's label stays at 0.
        return ((LaunchBlock) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LaunchBlock(activity, battery, startTime, callback, callbackOnly, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (callbackOnly) {
            ResultChecks.throwOnFailure(result);
            callback.invoke();
            return EmptyStateHolder.INSTANCE;
        }
        switch (label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                SettingsHolder.current = BatteryInfo.read(activity, battery);
                // If reading finished 500 ms after startTime, the block waits 1500 ms; at 2000 ms
                // or more it does not wait and falls straight into step 1. label is set first so
                // that a resumed call lands in step 1.
                long elapsed = SystemClock.elapsedRealtime() - startTime.value;
                label = 1;
                if (elapsed < 2000L && CoroutineLauncher.delay(2000L - elapsed, this) == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 1: {
                ResultChecks.throwOnFailure(result);
                label = 2;
                LaunchBlock last = new LaunchBlock(activity, battery, startTime, callback, true, null);
                // When withContext completes without suspending, the block ends here; otherwise
                // the resume lands in case 2.
                if (CoroutineLauncher.withContext(last, this, MainDispatcherHolder.DISPATCHER) == suspended) {
                    return suspended;
                }
                return EmptyStateHolder.INSTANCE;
            }
            case 2:
                ResultChecks.throwOnFailure(result);
                return EmptyStateHolder.INSTANCE;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
    }
}
