/*
 * Runs two-step suspend blocks through CoroutineLauncher on Robolectric's paused main Looper and
 * checks delay timing, the hop through withContext to a background dispatcher and back,
 * cancellation, and how a thrown exception reaches the waiting block. Each block is a TwoSteps
 * that records the value it resumed with and whether it ran on the main Looper. Tests advance the
 * main Looper by hand, with idleFor for exact timing or runUntil when work runs on other threads,
 * so what a list holds at each assert is fixed.
 */
package app.lockfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.UnaryFunction;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import mainthread.MainDispatcherHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import runtime.ResultChecks;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoroutineRuntimeTest {
    /** A block of two steps: the first (given) may suspend, the second records what it resumed with. */
    private static final class TwoSteps extends SuspendLambda {
        /**
         * Called with this block as its continuation; it may return a value at once or
         * COROUTINE_SUSPENDED.
         */
        final UnaryFunction first;
        final List<Object> seen;
        /**
         * 0 until the first step has run, then 1, so a later invokeSuspend call skips straight to
         * recording its result.
         */
        int label;

        TwoSteps(UnaryFunction first, List<Object> seen, Continuation completion) {
            super(2, completion);
            this.first = first;
            this.seen = seen;
        }

        @Override
        public Continuation create(Object scope, Continuation completion) {
            return new TwoSteps(first, seen, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (label == 0) {
                label = 1;
                Object value = first.invoke(this);
                // Returning the marker hands control back; the runtime calls invokeSuspend again
                // later, and with label already 1 the resumed value goes to the second step.
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                result = value;
            }
            try {
                // throwOnFailure rethrows a failure result. CancellationException extends
                // IllegalStateException, so it is rethrown rather than recorded, which keeps a
                // cancelled block from reaching its second step.
                ResultChecks.throwOnFailure(result);
                seen.add(result);
            } catch (IllegalStateException failure) {
                if (failure instanceof CancellationException) {
                    throw failure;
                }
                seen.add(failure);
            }
            // The last entry records the thread by comparing the current Looper with the main one.
            seen.add(Looper.myLooper() == Looper.getMainLooper() ? "main" : "background");
            return "done";
        }
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about five seconds in all, draining the main
     * Looper each time so results posted there from background dispatchers get run.
     */
    private static void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Every block launched here is dispatched onto the main dispatcher, so a block's second step
     * reports "main" unless it was moved elsewhere.
     */
    private final TaskScope mainScope = CoroutineLauncher.scopeOf(MainDispatcherHolder.DISPATCHER);

    @Test
    public void aDelayedBlockResumesOnTheMainLooperWhenItsTimeIsUp() {
        List<Object> seen = new ArrayList<>();
        LaunchedJob job = CoroutineLauncher.launch(mainScope,
                new TwoSteps(continuation -> CoroutineLauncher.delay(2000L, (Continuation) continuation), seen, null));

        // One millisecond short of the 2000 ms delay: nothing is recorded and the job is still
        // active.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(seen.isEmpty());
        assertTrue(job.isActive());

        // The last millisecond reaches 2000: the block resumes with EmptyStateHolder.INSTANCE, the
        // delay's result, then records "main" and the job completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(core.EmptyStateHolder.INSTANCE, "main"), seen);
        assertFalse(job.isActive());
    }

    @Test
    public void withContextHandsTheResultBackAcrossDispatchers() throws InterruptedException {
        List<Object> inner = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        // onIo's first step returns a value without suspending, so it records "read on io"
        // straight away and then the thread it ran on.
        TwoSteps onIo = new TwoSteps(continuation -> "read on io", inner, null);
        LaunchedJob job = CoroutineLauncher.launch(mainScope, new TwoSteps(
                continuation -> CoroutineLauncher.withContext(onIo, (Continuation) continuation, DispatcherHolder.IO), seen, null));

        runUntil(() -> !job.isActive());
        assertEquals(List.of("read on io", "background"), inner);
        // The outer block resumes on the main Looper with onIo's return value "done".
        assertEquals(List.of("done", "main"), seen);
    }

    @Test
    public void aCancelledJobStopsAtItsNextResumption() {
        List<Object> seen = new ArrayList<>();
        LaunchedJob job = CoroutineLauncher.launch(mainScope,
                new TwoSteps(continuation -> CoroutineLauncher.delay(1000L, (Continuation) continuation), seen, null));
        // Runs the launched block up to its suspension in the 1000 ms delay.
        shadowOf(Looper.getMainLooper()).idle();

        // The job turns inactive at once; the two seconds then cover the delay, and the resumption
        // must not record anything.
        CoroutineLauncher.cancel(job);
        assertFalse(job.isActive());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(seen.isEmpty());
    }

    @Test
    public void anExceptionInABlockReachesTheCallerThatWaitsOnIt() throws InterruptedException {
        IllegalStateException failure = new IllegalStateException("disk full");
        List<Object> seen = new ArrayList<>();
        // This first step throws from the call at the top of invokeSuspend, outside its try, so
        // the exception leaves the block and is handed to whoever waits on it.
        TwoSteps failing = new TwoSteps(continuation -> {
            throw failure;
        }, new ArrayList<>(), null);
        LaunchedJob job = CoroutineLauncher.launch(mainScope, new TwoSteps(
                continuation -> CoroutineLauncher.withContext(failing, (Continuation) continuation, DispatcherHolder.DEFAULT), seen, null));

        runUntil(() -> !job.isActive());
        // The outer block resumes with a failure result; throwOnFailure rethrows it and the catch
        // records that exact exception object, then "main".
        assertSame(failure, seen.get(0));
        assertEquals("main", seen.get(1));

        // Awaiting an async block gives the same result: getCompleted must rethrow the very
        // exception instance the block threw.
        DeferredResult deferred = CoroutineLauncher.async(mainScope, failing);
        runUntil(() -> !deferred.isActive());
        try {
            deferred.getCompleted();
        } catch (IllegalStateException thrown) {
            assertSame(failure, thrown);
            return;
        }
        fail("getCompleted should have thrown");
    }
}
