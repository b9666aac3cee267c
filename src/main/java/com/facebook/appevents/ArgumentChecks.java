/*
 * A single precondition helper: callers pass the already evaluated condition together with the
 * message that is thrown as an IllegalArgumentException.
 */
package com.facebook.appevents;

/**
 * Argument checks (the app's own class despite its package).
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Fails with the message unless the argument is valid. */
    public static void V(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
