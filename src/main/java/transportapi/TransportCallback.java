/*
 * A single-method callback, so it can be written as a lambda.
 */
package transportapi;

/**
 * Told when a transport is done with an event: null when it was sent, else the failure.
 */
public interface TransportCallback {
    void onComplete(Exception exception);
}
