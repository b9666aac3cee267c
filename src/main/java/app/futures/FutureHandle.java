/*
 * Wraps a settable CompletableFuture so that a completer can finish it with a value or a failure,
 * and learn whether its own call was the one that did.
 */
package app.futures;

import java.util.concurrent.CompletableFuture;

/**
 * The future that a FutureCompleter completes: the result, the failure or the cancellation is set on its
 * delegate, where whoever waits for it reads it.
 */
public final class FutureHandle {
    public final Resolvable delegate = new Resolvable();

    /** A future whose result is set from outside; each setter is true when it completed the future. */
    public static final class Resolvable extends CompletableFuture<Object> {
        /**
         * Only the first of set or setException takes effect; later calls return false and leave
         * the stored outcome unchanged.
         */
        public boolean set(Object value) {
            return complete(value);
        }

        public boolean setException(Throwable failure) {
            return completeExceptionally(failure);
        }
    }
}
