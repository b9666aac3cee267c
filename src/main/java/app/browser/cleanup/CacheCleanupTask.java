/*
 * Seeds the shared cleanup category list, pauses two seconds, then hands a stored callback to the
 * main dispatcher through a BlockRunner. invokeSuspend is a resumable state machine. Label 0 does
 * the seeding and starts the delay, label 1 resumes after the delay and switches context, and
 * label 2 resumes after that switch and finishes. Each suspension point stores the next label
 * before making its call, so a resume lands on the right step.
 */
package app.browser.cleanup;

import cleanup.CleanupRegistry;

import app.battery.result.ViewBindingFactory;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.ThunkSupplier;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.lockfree.DispatcherHolder;

import app.dispatch.CoroutineDispatcher;
import mainthread.MainDispatcherHolder;
import app.coroutine.context.CoroutineContext;

import java.util.ArrayList;

import app.scan.ScanCategory;
import app.scan.ScanType;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.intrinsics.CoroutineSingletons;

import app.coroutine.internal.SuspendLambda;

public final class CacheCleanupTask extends SuspendLambda implements BinaryFunction {
    /**
     * Resume point: 0 before start, 1 after the delay, 2 after the main-dispatcher call; any other
     * value throws.
     */
    public int label;
    public final ThunkSupplier owner;

    public CacheCleanupTask(ViewBindingFactory supplier, Continuation continuation) {
        super(2, continuation);
        this.owner = supplier;
    }

    @Override // app.functional.BinaryFunction
    public final Object combine(Object obj, Object obj2) {
        return ((CacheCleanupTask) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The same callback reference is passed on, and it must be a ViewBindingFactory or the
        // cast fails.
        return new CacheCleanupTask((ViewBindingFactory) owner, continuation);
    }

    // Registers the scan categories, waits two seconds, then runs the callback on the main dispatcher.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(obj);
                    return EmptyStateHolder.INSTANCE;
                }
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            }
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            // Four entries are appended on every fresh start. The list is not cleared here, so
            // repeated runs add them again.
            ArrayList arrayList = CleanupRegistry.categories;
            arrayList.add(new ScanCategory(ScanType.CACHE, 2131755109, 2131951743));
            arrayList.add(new ScanCategory(ScanType.HISTORY, 2131755196, 2131952116));
            arrayList.add(new ScanCategory(ScanType.PAGES, 2131755028, 2131951742));
            arrayList.add(new ScanCategory(ScanType.COOKIES, 2131755112, 2131951809));
            this.label = 1;
            // If delay suspends, the marker is returned and execution continues later with label
            // 1. If it completes at once, control falls through to the context switch.
            if (CoroutineLauncher.delay(2000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        CoroutineDispatcher coroutineDispatcher = DispatcherHolder.IO;
        CoroutineContext coroutineContext = MainDispatcherHolder.INSTANCE;
        BlockRunner blockRunner = new BlockRunner((ViewBindingFactory) owner, null);
        this.label = 2;
        if (CoroutineLauncher.withContext(blockRunner, this, coroutineContext) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return EmptyStateHolder.INSTANCE;
    }
}
