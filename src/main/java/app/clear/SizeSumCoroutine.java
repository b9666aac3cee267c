/*
 * Clears every group in FileOps.pending and adds up what each clear returns into shared holders. A
 * count holder takes the results for ENTRIES and RECORDS groups, and a size holder takes all the
 * rest. Each clear also receives a FlagSetterLambda bound to the shared files flag. After the
 * loop, the step switches to the main dispatcher through withContext to run a ScanReporter built
 * with the same owner, flag and holders, so the reporter sees the final sums. total serves as the
 * resume label.
 */
package app.clear;

import app.lockfree.DispatcherHolder;
import app.lockfree.CoroutineLauncher;

import java.util.ArrayList;

import app.scan.AdFormat;
import app.scan.model.ScanGroup;
import kotlin.ResultKt;
import kotlin.Unit;
import app.coroutine.context.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.functional.TernaryFunction;
import app.runtime.IntHolder;
import app.runtime.LongHolder;
import runtime.BooleanFlag;
import app.lockfree.TaskScope;

public final class SizeSumCoroutine extends SuspendLambda implements BinaryFunction {
    public final IntHolder sizeRef;
    public final LongHolder sizeSource;
    public final BooleanFlag files;
    public final TernaryFunction owner;
    public int total;

    public SizeSumCoroutine(TernaryFunction owner, Continuation continuation, BooleanFlag files, IntHolder sizeRef, LongHolder sizeSource) {
    	super(2, continuation);
        this.sizeRef = sizeRef;
        this.sizeSource = sizeSource;
        this.files = files;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SizeSumCoroutine)create((TaskScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        BooleanFlag files2 = files;
        return new SizeSumCoroutine(owner, continuation, files2, sizeRef, sizeSource);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // total is the resume point, not a sum: 0 runs the loop, 1 resumes after withContext, and
        // any other value is invalid.
        switch (total) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // pending is cast to ArrayList, so any other runtime type throws
                // ClassCastException here.
                for (ScanGroup group : (ArrayList<ScanGroup>) FileOps.pending) {
                    int counted;
                    AdFormat groupType = group.type;
                    AdFormat type = AdFormat.ENTRIES;
                    // Entry and record groups are summed into the int counter, all others into the long total
                    if (type == groupType || AdFormat.RECORDS == groupType) {
                    	counted = 1;
                    }
                    else
                    {
                    	counted = 0;
                    }
                    if (counted != 0) {
                        // The long result is narrowed to int before it is added. For example, an
                        // ENTRIES group whose clear returns 3 raises sizeRef from 5 to 8.
                        sizeRef.value += (int) group.clear(new FlagSetterLambda(files, 0));
                        continue;
                    }
                    // A group of any other type adds its full long result. For example, a CACHE
                    // group returning 4096 raises sizeSource from 1000 to 5096.
                    sizeSource.value += group.clear(new FlagSetterLambda(files, 1));
                }
                app.dispatch.CoroutineDispatcher dispatcherMain = DispatcherHolder.DEFAULT;
                app.dispatch.CoroutineDispatcher sideEffect = mainthread.MainDispatcherHolder.DISPATCHER;
                BooleanFlag files2 = files;
                LongHolder sizeSource2 = sizeSource;
                IntHolder sizeRef2 = sizeRef;
				// The reporter gets the same holder objects and flag, so it reads the totals built
				// up by the loop above.
				ScanReporter reporter = new ScanReporter(owner, null, files2, sizeRef2, sizeSource2);
                // The label is set before withContext, so a resume after suspension enters case 1
                // and does not clear the groups a second time.
                total = 1;
                if (CoroutineLauncher.withContext(reporter, this, sideEffect) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // On resume, a failure inside the reporter surfaces here as an exception.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
