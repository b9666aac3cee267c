/*
 * Builds every coroutine on LaunchedJob and routes each resumption through resume, which checks
 * the job for cancellation and then dispatches. launch, launchIO and async start a block on a new
 * child job of the scope. withContext and its aliases run a block as a child of the caller and
 * keep the caller suspended until that job resumes it. delay and awaitAll resume the caller later
 * along the same path.
 */
package app.lockfree;

import android.os.Handler;
import android.os.Looper;

import app.coroutine.context.Continuation;
import app.coroutine.context.ContextElement;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.EmptyContext;
import app.coroutine.context.InterceptorKey;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.dispatch.CoroutineDispatcher;
import app.functional.BinaryFunction;

import core.EmptyStateHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Starts, switches, delays, joins and cancels the app's coroutines. Each step of a coroutine runs on the
 * dispatcher of its context (the default background one when a scope names none); a delay waits on the
 * main Looper's clock, then resumes on that dispatcher. A coroutine whose job was cancelled is resumed
 * with a CancellationException at its next resumption.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    /**
     * Adds the fallback only when the context has no interceptor. Example: a scope holding only a
     * job gets DEFAULT, while one naming the main dispatcher keeps it.
     */
    private static CoroutineContext withDispatcher(CoroutineContext context, CoroutineDispatcher fallback) {
        return context.get(InterceptorKey.instance) == null ? context.plus(fallback) : context;
    }

    /** Resumes the continuation with the result on its own dispatcher. */
    static void resume(Continuation continuation, Object result) {
        CoroutineContext context = continuation.getContext();
        // The cancellation check runs when the step actually executes, so a job cancelled while
        // the step waited in a queue still gets a CancellationException. An existing failure
        // passes through unchanged.
        Runnable step = () -> {
            Object value = result;
            ContextElement job = context.get(JobKey.KEY);
            if (job instanceof LaunchedJob && ((LaunchedJob) job).isCancelled() && !(value instanceof Result.Failure)) {
                value = ResultKt.createFailure(new CancellationException("Activatable was cancelled"));
            }
            continuation.resumeWith(value);
        };
        // Without a CoroutineDispatcher the step runs inline on the calling thread. This is the
        // case for awaitAll's collectors and for DeferredResult, whose contexts are empty.
        ContextElement dispatcher = context.get(InterceptorKey.instance);
        if (dispatcher instanceof CoroutineDispatcher) {
            ((CoroutineDispatcher) dispatcher).dispatch(step);
        } else {
            step.run();
        }
    }

    public static LaunchedJob launch(TaskScope scope, BinaryFunction block) {
        // The scope's job becomes the parent, so cancelling the scope cancels this coroutine. With
        // no completion, a failure goes to the thread's uncaught exception handler.
        LaunchedJob job = new LaunchedJob(withDispatcher(scope.getContext(), DispatcherHolder.DEFAULT), null);
        job.start(block);
        return job;
    }

    public static LaunchedJob launchIO(TaskScope scope, BinaryFunction block) {
        // Unlike launch, this adds IO whether or not the scope already names a dispatcher.
        LaunchedJob job = new LaunchedJob(scope.getContext().plus(DispatcherHolder.IO), null);
        job.start(block);
        return job;
    }

    public static DeferredResult async(TaskScope scope, BinaryFunction block) {
        DeferredResult deferred = new DeferredResult();
        // The deferred is the job's completion, so the block's value or failure completes it and
        // reaches its awaiters.
        new LaunchedJob(withDispatcher(scope.getContext(), DispatcherHolder.DEFAULT), deferred).start(block);
        return deferred;
    }

    public static DeferredResult launchAsync(TaskScope scope, BinaryFunction block) {
        return async(scope, block);
    }

    /** Runs the block in the caller's context changed by the given one, and resumes the caller with its result. */
    public static Object withContext(BinaryFunction block, Continuation continuation, CoroutineContext context) {
        // The caller's continuation becomes the new job's completion, and the caller's job becomes
        // its parent. The block's result therefore resumes the caller on the caller's dispatcher,
        // and cancelling the caller cancels the block.
        new LaunchedJob(continuation.getContext().plus(context), continuation).start(block);
        // Always suspends, even when the block has already finished, because the result only ever
        // arrives through the completion.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * This and every alias below behave exactly as withContext.
     */
    public static Object launch(BinaryFunction block, Continuation continuation, CoroutineContext context) {
        return withContext(block, continuation, context);
    }

    public static Object runWithContext(BinaryFunction block, Continuation continuation, CoroutineContext context) {
        return withContext(block, continuation, context);
    }

    public static Object runIn(BinaryFunction block, Continuation continuation, CoroutineContext context) {
        return withContext(block, continuation, context);
    }

    public static Object switchTo(BinaryFunction block, Continuation continuation, CoroutineContext context) {
        return withContext(block, continuation, context);
    }

    public static Object runWith(BinaryFunction block, Continuation continuation, CoroutineContext context) {
        return withContext(block, continuation, context);
    }

    public static Object runInContext(BinaryFunction block, Continuation continuation, CoroutineContext context) {
        return withContext(block, continuation, context);
    }

    public static Object switchContext(BinaryFunction block, Continuation continuation, CoroutineContext context) {
        return withContext(block, continuation, context);
    }

    public static Object withDispatcher(BinaryFunction block, Continuation continuation, CoroutineContext context) {
        return withContext(block, continuation, context);
    }

    public static Object runOn(BinaryFunction block, Continuation continuation, CoroutineContext context) {
        return withContext(block, continuation, context);
    }

    /** Suspends the caller for the given milliseconds. */
    public static Object delay(long millis, Continuation continuation) {
        // A zero or negative delay returns at once without suspending.
        if (millis <= 0) {
            return EmptyStateHolder.INSTANCE;
        }
        // The main Looper only times the wait. resume then moves the caller to its own dispatcher,
        // or runs it on the main thread when the context has none; a cancellation is seen only
        // when the delay ends.
        new Handler(Looper.getMainLooper()).postDelayed(() -> resume(continuation, EmptyStateHolder.INSTANCE), millis);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public static void cancel(Activatable job) {
        if (job instanceof LaunchedJob) {
            ((LaunchedJob) job).cancel();
        }
    }

    /** Awaits every result of the list, and resumes the caller with their values in order (or the first failure). */
    public static Object awaitAll(List list, Continuation continuation) {
        // An empty list gives an empty list at once, without suspending.
        if (list.isEmpty()) {
            return new ArrayList<>();
        }
        Object[] values = new Object[list.size()];
        // Counts the results still missing. It sits in an array so the collectors can change it,
        // and it is guarded by the lock on values.
        int[] remaining = {list.size()};
        for (int i = 0; i < list.size(); i++) {
            int index = i;
            Continuation collector = new Continuation() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyContext.instance;
                }

                @Override
                public void resumeWith(Object result) {
                    synchronized (values) {
                        // Once the count is zero, whether from the last value or from a failure,
                        // every later result is dropped, so the caller is resumed only once.
                        if (remaining[0] <= 0) {
                            return;
                        }
                        values[index] = result;
                        // Example with three results: the count goes 3, 2, 1, 0, and the caller
                        // resumes with all values in list order, whatever order they arrived in. A
                        // failure at any point jumps the count to 0 and resumes the caller with
                        // that failure.
                        remaining[0] = result instanceof Result.Failure ? 0 : remaining[0] - 1;
                        if (remaining[0] > 0) {
                            return;
                        }
                    }
                    // Resumes outside the lock and through resume, so the caller runs on its own
                    // dispatcher and its cancellation is honoured.
                    resume(continuation, result instanceof Result.Failure ? result : new ArrayList<>(Arrays.asList(values)));
                }
            };
            Object value;
            try {
                // A failure that await throws for an already failed deferred becomes a failure
                // result and takes the same path as the others.
                value = ((DeferredResult) list.get(i)).await(collector);
            } catch (Throwable failure) {
                value = ResultKt.createFailure(failure);
            }
            // A value returned at once goes straight to the collector; otherwise the deferred
            // calls the collector when it completes.
            if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                collector.resumeWith(value);
            }
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** A scope with its own job in the given context. */
    public static TaskScope contextOf(CoroutineContext context) {
        // The job has no completion, and takes the context's job, if there is one, as its parent.
        return new LaunchedJob(context, null);
    }

    public static TaskScope scopeOf(CoroutineContext context) {
        return contextOf(context);
    }

    public static DeferredResult newDeferred() {
        return new DeferredResult();
    }

    public static DeferredResult newPending() {
        return new DeferredResult();
    }

    public static DeferredResult createBridge() {
        return new DeferredResult();
    }
}
