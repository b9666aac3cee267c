package androidx.viewpager2.adapter;

import org.json.JSONObject;

import configdefaults.DefaultsContainer;

/**
 * Builds a {@link DefaultsContainer}: {@code vwnvN} holds the values, {@link #VvVvVw()} makes the container.
 */
public final class vwnvN_2 {
    public JSONObject vwnvN = new JSONObject();

    public DefaultsContainer VvVvVw() {
        return new DefaultsContainer(vwnvN);
    }
}
