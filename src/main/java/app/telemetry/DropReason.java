/*
 * Lists drop reasons, each with the int it is stored as; exhausted retries are stored as 4.
 */
package app.telemetry;

/**
 * Why queued events were dropped; {@code number} is the reason as stored.
 */
public enum DropReason {
    MAX_RETRIES_REACHED(4);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }
}
