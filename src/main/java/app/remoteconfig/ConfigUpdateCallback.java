/*
 * Two outcomes per listener: onSuccess with an update, onError with a failure.
 */
package app.remoteconfig;

/**
 * Hears the updates of the remote config values.
 */
public interface ConfigUpdateCallback {
    void onSuccess(ConfigUpdate update);

    void onError(ConfigUpdateError error);
}
