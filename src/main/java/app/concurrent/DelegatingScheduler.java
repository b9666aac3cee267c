/*
 * Pairs the timer with the executor that does the work, and ScheduledRunnableTask reads both
 * fields when its time comes. The class only stores them and does no scheduling itself.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Schedules work on one timer thread ({@link #executor}) and runs it, when due, on another executor
 * ({@link #delegate}), so that long work does not hold up the timer.
 */
public final class DelegatingScheduler {
    public final ScheduledExecutorService executor;
    public final Executor delegate;

    public DelegatingScheduler(ScheduledExecutorService executor, Executor delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }
}
