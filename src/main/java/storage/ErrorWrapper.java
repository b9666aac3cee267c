/*
 * Wraps a Throwable so that it can be passed to a store's error sink.
 */
package storage;

/**
 * A failure passed on to the waiters of a file store.
 */
public final class ErrorWrapper {
    public final Throwable error;

    public ErrorWrapper(Throwable error) {
        this.error = error;
    }
}
