/*
 * Holds remote config values in two concurrent maps. activated is restored from saved settings at
 * construction and replaced by activate, while defaults is filled by DefaultsStore. Reads look in
 * activated, then in defaults, then fall back to an empty string, and the typed reads parse that
 * string. A single daemon thread backs the fetch handler, and one shared instance is created
 * lazily.
 */
package app.remoteconfig;

import android.content.Context;

import app.configfetch.FetchHandler;
import app.configfetch.FetchSettings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ralletia.browser.PriApp;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The app's remote config: values by key, those of the last activated fetch first, then the defaults.
 * A string read of a key with neither is "", a number 0, a boolean false.
 */
public final class RemoteConfigClient {
    /**
     * The whole string must match, ignoring case, so "YES" and "On" are true while "true " with a
     * space, or "2", are false.
     */
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static RemoteConfigClient instance;

    /**
     * A daemon thread, so this executor's thread does not hold the runtime open on exit.
     */
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RemoteConfig");
        thread.setDaemon(true);
        return thread;
    });
    public final FetchHandler fetchHandler;
    public final Map<String, String> activated = new ConcurrentHashMap<>();
    public final Map<String, String> defaults = new ConcurrentHashMap<>();
    public final DefaultsStore defaultsStore = new DefaultsStore(this);
    public final listeners.DatabaseHandle updateRegistry = new listeners.DatabaseHandle(this);

    public RemoteConfigClient(Context context) {
        FetchSettings settings = new FetchSettings(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        this.fetchHandler = new FetchHandler(settings, executor);
        // Values activated in an earlier run are loaded at once, so reads return them before any
        // new fetch.
        putAll(activated, settings.getActivated());
    }

    public static synchronized RemoteConfigClient getInstance() {
        // The class lock ensures only one instance is ever created.
        if (instance == null) {
            instance = new RemoteConfigClient(PriApp.instance);
        }
        return instance;
    }

    public String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            // For example, " 42 " trims to 42, while "4.5", an empty string or an out-of-range
            // number give 0.
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key)).matches();
    }

    /** The boolean value of a feature flag. */
    public boolean isFeatureEnabled(String key) {
        return getBoolean(key);
    }

    /** Makes the last fetched values the active ones when they are newer; the task tells whether they were. */
    public Task<Boolean> activate() {
        FetchSettings settings = fetchHandler.settings;
        long fetchTime = settings.getFetchTime();
        // A fetch that is not newer than the last activation is left alone, so two calls after one
        // fetch give true and then false.
        if (fetchTime <= settings.getActivatedTime()) {
            return Tasks.forResult(false);
        }
        JSONObject fetched = settings.getFetched();
        // Clearing before refilling removes keys that the new fetch no longer holds.
        activated.clear();
        putAll(activated, fetched);
        // Saving the fetch time as the activated time makes the check above refuse this same fetch
        // next time.
        settings.putActivated(fetched, fetchTime);
        return Tasks.forResult(true);
    }

    private static void putAll(Map<String, String> target, JSONObject values) {
        Iterator<String> keys = values.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            target.put(key, values.optString(key));
        }
    }
}
