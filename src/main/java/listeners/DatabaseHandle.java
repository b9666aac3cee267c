package listeners;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.remoteconfig.ConfigUpdate;
import app.remoteconfig.ConfigUpdateCallback;
import app.remoteconfig.RemoteConfigClient;

/**
 * The listeners of remote config updates. {@link #notifyChanged()}, called after a listener is added,
 * tells the listeners of the keys whose last fetched values differ from the active ones.
 */
public final class DatabaseHandle {
    public final RemoteConfigClient client;
    public final Set<ConfigUpdateCallback> listeners = new LinkedHashSet<>();

    public DatabaseHandle(RemoteConfigClient client) {
        this.client = client;
    }

    public synchronized void notifyChanged() {
        if (listeners.isEmpty()) {
            return;
        }
        JSONObject fetched = client.fetchHandler.settings.getFetched();
        Set<String> changed = new LinkedHashSet<>();
        Iterator<String> keys = fetched.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = fetched.optString(key);
            if (!value.equals(client.activated.get(key))) {
                changed.add(key);
            }
        }
        for (String key : client.activated.keySet()) {
            if (!fetched.has(key)) {
                changed.add(key);
            }
        }
        if (changed.isEmpty()) {
            return;
        }
        ConfigUpdate update = new ConfigUpdate(changed);
        for (ConfigUpdateCallback listener : listeners) {
            listener.onSuccess(update);
        }
    }
}
