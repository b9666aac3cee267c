/*
 * A single-assignment result shared between a producer and awaiting coroutines. The first
 * complete, or resumeWith (which lets it act as a job's completion), stores the value and resumes
 * every waiter. await either returns the stored value or registers its caller. All state is
 * guarded by this object's lock.
 */
package app.lockfree;

import app.coroutine.context.Continuation;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.EmptyContext;
import app.coroutine.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;

/**
 * A result that arrives later: the coroutines that await it are suspended until it is completed (with a
 * value, or with a failure, which await throws), then resumed on their own dispatchers.
 */
public class DeferredResult implements Continuation {
    private boolean done;
    private Object result;
    /**
     * Holds the continuations registered by await before completion. It is emptied on completion,
     * and nothing is added afterwards.
     */
    private final List<Continuation> waiters = new ArrayList<>();

    @Override
    public CoroutineContext getContext() {
        return EmptyContext.instance;
    }

    /** Completes with a value (or Kotlin's failure result); false when it was already complete. */
    public boolean complete(Object value) {
        List<Continuation> toResume;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            result = value;
            // Waiters are copied and then resumed outside the lock. Each gets the raw value on its
            // own dispatcher, so a failure result reaches it as a failed resumption.
            toResume = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (Continuation waiter : toResume) {
            CoroutineLauncher.resume(waiter, value);
        }
        return true;
    }

    public void resume(Object value) {
        complete(value);
    }

    @Override
    public void resumeWith(Object result) {
        complete(result);
    }

    public synchronized boolean isActive() {
        return !done;
    }

    public synchronized Object getCompleted() {
        if (!done) {
            throw new IllegalStateException("This job has not completed yet");
        }
        // A failure result is rethrown as its exception instead of being returned.
        ResultKt.throwOnFailure(result);
        return result;
    }

    /** The value, at once when it is there; else suspends the caller until it is. */
    public Object await(Continuation continuation) {
        synchronized (this) {
            if (!done) {
                waiters.add(continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // Reads the result after leaving the lock; done never goes back to false, so the value
        // read is final.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
