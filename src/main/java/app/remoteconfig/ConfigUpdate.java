package app.remoteconfig;

import java.util.Set;

/**
 * A change of the remote config values: the keys that changed.
 */
public final class ConfigUpdate {
    public final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }
}
