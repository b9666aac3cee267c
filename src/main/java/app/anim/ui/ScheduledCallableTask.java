/*
 * Moves a due callable from the scheduler onto its delegate executor and settles a completer with
 * the outcome.
 */
package app.anim.ui;

import java.util.concurrent.Callable;

import app.concurrent.DelegatingScheduler;
import app.future.Completer;

/**
 * A scheduled callable whose time has come: it is handed to the scheduler's delegate executor, and its
 * value (or failure) goes to the completer. {@code kind} is 2 for this callable form.
 */
public final class ScheduledCallableTask implements Runnable {
    public final DelegatingScheduler scheduler;
    public final Callable task;
    public final Completer completer;
    public final int kind;

    public ScheduledCallableTask(DelegatingScheduler scheduler, Callable task, Completer completer, int kind) {
        this.scheduler = scheduler;
        this.task = task;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        // run returns at once; the call happens later on the delegate, so run itself never sees
        // the value or the failure.
        scheduler.delegate.execute(() -> {
            try {
                completer.set(task.call());
            } catch (Exception e) {
                completer.setException(e);
            }
        });
    }
}
