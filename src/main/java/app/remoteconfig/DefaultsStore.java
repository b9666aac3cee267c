/*
 * Replaces the client's whole default map with a container's configs, reading each value as a
 * string. It returns an already completed task holding the container.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Iterator;

import configdefaults.DefaultsContainer;

/**
 * Keeps the remote config's default values: {@link #put} makes a container's values the client's defaults.
 */
public final class DefaultsStore {
    public final RemoteConfigClient client;

    public DefaultsStore(RemoteConfigClient client) {
        this.client = client;
    }

    public Task<DefaultsContainer> put(DefaultsContainer container) {
        // Clearing first means a key missing from the new container loses its default.
        client.defaults.clear();
        Iterator<String> keys = container.configs.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString turns numbers and booleans into text, which getLong and getBoolean later
            // parse back.
            client.defaults.put(key, container.configs.optString(key));
        }
        return Tasks.forResult(container);
    }
}
