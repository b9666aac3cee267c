/*
 * Checked exception that keeps a message and the underlying cause for onError.
 */
package app.remoteconfig;

/**
 * A failure to follow the remote config's updates.
 */
public final class ConfigUpdateError extends Exception {
    public ConfigUpdateError(String message, Throwable cause) {
        super(message, cause);
    }
}
