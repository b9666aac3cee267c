/*
 * Hands coroutines their context through a single getter.
 */
package app.lockfree;

import app.coroutine.context.CoroutineContext;

/**
 * What coroutines are launched in: it gives their context (dispatcher and parent job).
 */
public interface TaskScope {
    CoroutineContext getContext();
}
