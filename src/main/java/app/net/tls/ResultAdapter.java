/*
 * Turns a coroutine's deferred result into a ListenableFuture. adapt passes a DeferredFuture to
 * await as its continuation. If await answers at once or throws, that outcome is delivered
 * straight away; otherwise the coroutine later calls resumeWith. The future completes only once:
 * it stores the value or the exception of a Kotlin failure result, wakes any callers blocked in
 * get, and submits the listeners gathered so far to their executors.
 */
package app.net.tls;

import app.coroutine.context.Continuation;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.EmptyContext;
import app.lockfree.DeferredResult;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Result;

/**
 * Hands the result of a coroutine to Java callers as a ListenableFuture.
 */
public final class ResultAdapter {
    private ResultAdapter() {
    }

    public static ListenableFuture adapt(DeferredResult deferred) {
        DeferredFuture future = new DeferredFuture();
        Object value;
        try {
            // await either returns the result directly or returns the suspension marker, in which
            // case the future is resumed later.
            value = deferred.await(future);
        } catch (Throwable failure) {
            // A thrown error is wrapped as a failure result, so it fails the future instead of
            // escaping adapt.
            value = kotlin.ResultKt.createFailure(failure);
        }
        if (value != app.coroutine.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            future.resumeWith(value);
        }
        return future;
    }

    /** A future completed by the coroutine's result (a Kotlin failure result fails it). */
    static final class DeferredFuture implements ListenableFuture<Object>, Continuation {
        private final List<Runnable> listeners = new ArrayList<>();
        /**
         * All five state fields are guarded by the object's monitor. done turns true once and
         * never goes back.
         */
        private boolean done;
        private boolean cancelled;
        private Object value;
        private Throwable failure;

        @Override
        public CoroutineContext getContext() {
            // The continuation supplies an empty context, with no dispatcher or job of its own.
            return EmptyContext.instance;
        }

        @Override
        public void resumeWith(Object result) {
            List<Runnable> toRun;
            synchronized (this) {
                // Only the first result counts; later calls, including the one cancel makes after
                // an earlier completion, are ignored.
                if (done) {
                    return;
                }
                done = true;
                if (result instanceof Result.Failure) {
                    failure = ((Result.Failure) result).exception;
                } else {
                    value = result;
                }
                // Listeners are copied and run after the monitor is released, so no executor is
                // called while the lock is held.
                toRun = new ArrayList<>(listeners);
                listeners.clear();
                notifyAll();
            }
            for (Runnable listener : toRun) {
                listener.run();
            }
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            // Each listener is wrapped so that it is handed to its own executor rather than run
            // directly by the thread that completes the future.
            Runnable task = () -> executor.execute(listener);
            synchronized (this) {
                if (!done) {
                    listeners.add(task);
                    return;
                }
            }
            // If the future is already done, the listener is dispatched at once. Checking and
            // adding under the lock keeps a listener from being missed by a resumeWith running at
            // the same time.
            task.run();
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            synchronized (this) {
                if (done) {
                    return false;
                }
                // cancelled is set before completing, so report throws CancellationException
                // rather than the wrapped failure.
                cancelled = true;
            }
            resumeWith(kotlin.ResultKt.createFailure(new CancellationException()));
            return true;
        }

        @Override
        public synchronized boolean isCancelled() {
            return cancelled;
        }

        @Override
        public synchronized boolean isDone() {
            return done;
        }

        @Override
        public synchronized Object get() throws InterruptedException, ExecutionException {
            while (!done) {
                wait();
            }
            return report();
        }

        @Override
        public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            // The deadline is fixed once, so an early wakeup only waits out the time left. A zero
            // or negative timeout throws TimeoutException at once unless the future is already
            // done.
            long end = System.nanoTime() + unit.toNanos(timeout);
            while (!done) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
            return report();
        }

        private Object report() throws ExecutionException {
            // Cancellation is checked first, then failure; a null value is returned as a normal
            // result.
            if (cancelled) {
                throw new CancellationException();
            }
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            return value;
        }
    }
}
