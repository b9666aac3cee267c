/*
 * Holds a JSON object of config values as given, without copying it. newBuilder returns a separate
 * new builder on every call, so no builder is ever shared.
 */
package configdefaults;

import org.json.JSONObject;

/**
 * A set of remote config values as JSON (key to value), such as the app's defaults.
 */
public final class DefaultsContainer {
    public final JSONObject configs;

    public DefaultsContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static androidx.viewpager2.adapter.DefaultsBuilder newBuilder() {
        return new androidx.viewpager2.adapter.DefaultsBuilder();
    }
}
