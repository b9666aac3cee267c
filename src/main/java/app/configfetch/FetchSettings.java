/*
 * Wraps SharedPreferences with two pairs of keys, fetched and activated, each holding a JSON text
 * plus a time. FetchHandler reads the fetch time to decide whether to fetch, and after a
 * successful fetch it writes both fetched entries together.
 */
package app.configfetch;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the remote config keeps between launches, in its preferences: the fetch settings (such as
 * "minimum_fetch_interval_in_seconds"), the last fetched values and the activated ones, each with the
 * time of its fetch.
 */
public final class FetchSettings {
    public static final String FETCHED = "fetched_configs";
    public static final String FETCHED_TIME = "fetched_time";
    public static final String ACTIVATED = "activated_configs";
    public static final String ACTIVATED_TIME = "activated_time";

    public final SharedPreferences preferences;

    public FetchSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getFetchTime() {
        // Returns 0 when no fetch was stored, which makes the interval check in FetchHandler treat
        // the values as expired.
        return preferences.getLong(FETCHED_TIME, 0L);
    }

    public long getActivatedTime() {
        return preferences.getLong(ACTIVATED_TIME, 0L);
    }

    public JSONObject getFetched() {
        return read(FETCHED);
    }

    public JSONObject getActivated() {
        return read(ACTIVATED);
    }

    public void putFetched(JSONObject values, long time) {
        // The values and their time go into one edit, so they are always stored together. apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString(FETCHED, values.toString()).putLong(FETCHED_TIME, time).apply();
    }

    public void putActivated(JSONObject values, long time) {
        preferences.edit().putString(ACTIVATED, values.toString()).putLong(ACTIVATED_TIME, time).apply();
    }

    /**
     * Never returns null: a missing or unparseable entry gives a new empty JSONObject, so callers
     * cannot tell those two cases apart.
     */
    private JSONObject read(String key) {
        String text = preferences.getString(key, null);
        if (text == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
