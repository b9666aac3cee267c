/*
 * Tracks one coroutine from start to completion. The constructor finds the parent job in the given
 * context, adds itself to that context and registers with the parent. start creates the block's
 * first step, with this job as its scope and completion, and resumes it through CoroutineLauncher.
 * cancel only sets a flag, which resume turns into a CancellationException, and passes it on to
 * the children. resumeWith marks completion, leaves the parent and hands the result on.
 */
package app.lockfree;

import app.coroutine.context.AbstractContextElement;
import app.coroutine.context.Continuation;
import app.coroutine.context.ContextElement;
import app.coroutine.context.CoroutineContext;
import app.coroutine.internal.ContinuationImpl;
import app.functional.BinaryFunction;

import core.EmptyStateHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;

/**
 * A launched coroutine: it is at once the scope its block runs in, its job (in its context under
 * {@link JobKey#KEY}, cancelled together with its children) and the continuation its block finishes into.
 * A job made with a completion hands its block's result (or failure) on to it.
 */
public class LaunchedJob extends AbstractContextElement implements Activatable, TaskScope, Continuation {
    private final CoroutineContext context;
    private final Continuation completion;
    private final LaunchedJob parent;
    private final List<LaunchedJob> children = new ArrayList<>();
    private boolean cancelled;
    private boolean completed;

    public LaunchedJob(CoroutineContext parentContext, Continuation completion) {
        super(JobKey.KEY);
        ContextElement parentJob = parentContext.get(JobKey.KEY);
        this.parent = parentJob instanceof LaunchedJob ? (LaunchedJob) parentJob : null;
        this.context = parentContext.plus(this);
        this.completion = completion;
        if (parent != null) {
            // Registering with a parent that is already cancelled cancels this job at once.
            parent.attach(this);
        }
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    /** Runs the block in this job, on the job's dispatcher. */
    public void start(BinaryFunction block) {
        // The block is copied with this job as both its scope and its completion, so its final
        // result comes back to resumeWith.
        Continuation first = ((ContinuationImpl) block).create(this, this);
        // Because the first step goes through resume, it runs on the job's dispatcher, and a job
        // that is already cancelled gets a CancellationException at that step.
        CoroutineLauncher.resume(first, EmptyStateHolder.INSTANCE);
    }

    @Override
    public synchronized boolean isActive() {
        return !completed && !cancelled;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        List<LaunchedJob> toCancel;
        synchronized (this) {
            // Cancelling a second time, or after completion, does nothing.
            if (completed || cancelled) {
                return;
            }
            cancelled = true;
            toCancel = new ArrayList<>(children);
        }
        // Children are cancelled outside this lock, so two job locks are never held at once. Code
        // that is already running is not stopped; it sees the cancellation at its next resumption.
        for (LaunchedJob child : toCancel) {
            child.cancel();
        }
    }

    private void attach(LaunchedJob child) {
        boolean cancelNow;
        synchronized (this) {
            children.add(child);
            cancelNow = cancelled;
        }
        if (cancelNow) {
            child.cancel();
        }
    }

    private synchronized void detach(LaunchedJob child) {
        children.remove(child);
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            // From here on, cancel does nothing.
            completed = true;
        }
        if (parent != null) {
            parent.detach(this);
        }
        // With a completion, the result or failure goes to it through resume, on the completion's
        // dispatcher.
        if (completion != null) {
            CoroutineLauncher.resume(completion, result);
            return;
        }
        // Without a completion, a failure other than cancellation goes to the current thread's
        // uncaught exception handler, and a cancellation ends quietly.
        if (result instanceof Result.Failure && !(((Result.Failure) result).exception instanceof CancellationException)) {
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, ((Result.Failure) result).exception);
        }
    }

    @Override
    public String toString() {
        return "LaunchedJob{" + (cancelled ? "Cancelled" : completed ? "Completed" : "Active") + "}";
    }
}
