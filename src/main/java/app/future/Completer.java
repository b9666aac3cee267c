/*
 * ScheduledRunnableTask calls exactly one of these two methods on each run.
 */
package app.future;

/**
 * Receives the outcome of scheduled work: its value, or the failure.
 */
public interface Completer {
    void set(Object value);

    void setException(Throwable failure);
}
