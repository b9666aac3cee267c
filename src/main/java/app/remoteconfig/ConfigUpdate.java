/*
 * The value passed to ConfigUpdateCallback.onSuccess when remote values change.
 */
package app.remoteconfig;

import java.util.Set;

/**
 * A change of the remote config values, made from the keys that changed.
 */
public final class ConfigUpdate {
    public ConfigUpdate(Set<String> updatedKeys) {
    }
}
