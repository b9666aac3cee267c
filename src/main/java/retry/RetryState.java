/*
 * A single mutable flag that is false until something sets it.
 */
package retry;

/**
 * The state of a retried request: set as failed when an I/O error ends it.
 */
public final class RetryState {
    public boolean failed;
}
