/*
 * Three-argument function that receives a Boolean, a size and a count. It reports the size and
 * count to first right away. It then starts a ClearCacheJob that carries both callbacks, the
 * original values, and mutable holders set to those values.
 */
package app.clear;

import app.lockfree.CoroutineLauncher;

import app.scan.result.ScanGarbageCallback;

import com.ralletia.browser.PriApp;

import kotlin.Unit;
import app.functional.BinaryFunction;
import app.functional.TernaryFunction;
import runtime.LambdaBase;
import app.runtime.IntHolder;
import app.runtime.LongHolder;

public final class ScheduleLaunchFunction extends LambdaBase implements TernaryFunction {
    public final BinaryFunction first;
    public final BinaryFunction second;

    public ScheduleLaunchFunction(ScanGarbageCallback scanGarbageCallback, ScanGarbageCallback callback2) {
        super(3);
        first = scanGarbageCallback;
        second = callback2;
    }

    @Override
    public final Object apply3(Object obj, Object obj2, Object obj3) {
        ((Boolean)obj).getClass();
        long longValue = ((Number)obj2).longValue();
        int intValue = ((Number)obj3).intValue();
        first.combine(longValue, intValue);

        // The holders are passed to the job by reference, so any changes it makes to them live in
        // these objects rather than in the plain local copies.
        LongHolder totalSize = new LongHolder();
        totalSize.value = longValue;

        IntHolder counter = new IntHolder();
        counter.value = intValue;

        PriApp priApp = PriApp.instance;
        CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new ClearCacheJob(counter, totalSize, first, second, longValue, intValue, null));
        return Unit.INSTANCE;
    }
}
