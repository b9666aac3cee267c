/*
 * Runs on the timer thread and only hands the work off: the task and its reporting run on the
 * delegate executor, so the timer thread is free again at once.
 */
package app.concurrent;

import app.future.Completer;

/**
 * A scheduled runnable whose time has come: it is handed to the scheduler's delegate executor, and its
 * completion (or failure) goes to the completer. {@code kind} is 1 for this runnable form.
 */
public final class ScheduledRunnableTask implements Runnable {
    public final DelegatingScheduler scheduler;
    public final Runnable task;
    public final Completer completer;
    public final int kind;

    public ScheduledRunnableTask(DelegatingScheduler scheduler, Runnable task, Completer completer, int kind) {
        this.scheduler = scheduler;
        this.task = task;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.delegate.execute(() -> {
            try {
                task.run();
                // set(null) runs only after the task returns normally. An Exception from the task
                // goes to setException instead, so each run reports once.
                completer.set(null);
            } catch (Exception e) {
                completer.setException(e);
            }
        });
    }
}
