/*
 * Collects defaults in a mutable JSON object and builds containers from a serialize-then-parse
 * copy of it, so later puts into vwnvN never reach containers that were already made.
 */
package androidx.viewpager2.adapter;

import org.json.JSONException;
import org.json.JSONObject;

import configdefaults.DefaultsContainer;

/**
 * Builds a {@link DefaultsContainer}: {@code vwnvN} holds the values, {@link #VvVvVw()} makes the container
 * from a copy of them (the JSON fails to copy when a value isn't JSON).
 */
public final class DefaultsBuilder {
    public JSONObject vwnvN = new JSONObject();

    public DefaultsContainer VvVvVw() throws JSONException {
        return new DefaultsContainer(new JSONObject(vwnvN.toString()));
    }
}
