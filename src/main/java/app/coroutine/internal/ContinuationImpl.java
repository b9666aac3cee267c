/*
 * Drives chains of suspending frames. Each subclass runs its steps in invokeSuspend, and
 * resumeWith passes the result of each finished frame to its completion. This continues until a
 * frame suspends or the chain reaches a continuation that is not a ContinuationImpl.
 */
package app.coroutine.internal;

import app.coroutine.context.Continuation;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.EmptyContext;
import app.coroutine.intrinsics.CoroutineSingletons;

import java.io.Serializable;

import kotlin.ResultKt;

/**
 * The frame of a suspending step: {@link #invokeSuspend} runs the step from its saved label; when the step
 * finishes, its result goes to the frame that called it ({@code completion}), and so on up the chain.
 */
public abstract class ContinuationImpl implements Continuation, Serializable {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        // Frames have no context of their own; a frame without a completion gets the empty
        // context.
        return completion == null ? EmptyContext.instance : completion.getContext();
    }

    public abstract Object invokeSuspend(Object result);

    /** A new instance of this block that reports to the given completion. */
    public Continuation create(Object value, Continuation completion) {
        // Only blocks that can be started afresh, such as SuspendLambda subclasses, override this;
        // all others throw.
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationImpl current = this;
        Object param = result;
        // Looping, instead of calling resumeWith on each completion, keeps the stack flat however
        // long the chain is.
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // A suspended frame stops the unwinding; it is resumed later through its own
                    // resumeWith.
                    return;
                }
            } catch (Throwable exception) {
                // A thrown exception becomes a failure value that travels up like a result, so the
                // calling frame sees it on resume.
                outcome = ResultKt.createFailure(exception);
            }
            if (next instanceof ContinuationImpl) {
                current = (ContinuationImpl) next;
                param = outcome;
            } else {
                // The first completion outside this class ends the loop and receives the final
                // outcome.
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
