/*
 * Static access point for the remote-config singleton, one shared HttpClient and a JSON forecast
 * parser. The four config getters all return the same RemoteConfigClient instance. getClient and
 * client return the one shared client, while newClient makes a new one on each call. parseWeather
 * reads the whole JSON tree eagerly and throws JSONException at the first missing or mistyped
 * field, so a partial forecast never yields a CachedItem.
 */
package client;

import app.remoteconfig.RemoteConfigClient;

import app.videocache.ComponentContainer;
import app.videocache.NumericValue;
import app.videocache.ResourceKeyMapper;
import app.videocache.CachedItem;
import app.videocache.ThemeStyleSpec;
import app.videocache.TimeRange;
import app.videocache.Vector3d;

import http.HttpClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands out the app's remote config and its HTTP clients.
 */
public final class RequestClientFactory {
    private static final HttpClient CLIENT = new HttpClient();

    private RequestClientFactory() {
    }

    public static RemoteConfigClient getInstance() {
        return RemoteConfigClient.getInstance();
    }

    public static RemoteConfigClient getConfig() {
        return RemoteConfigClient.getInstance();
    }

    public static RemoteConfigClient getConfigClient() {
        return RemoteConfigClient.getInstance();
    }

    public static RemoteConfigClient getRemoteConfig() {
        return RemoteConfigClient.getInstance();
    }

    /** The shared client. */
    public static HttpClient getClient() {
        return CLIENT;
    }

    /** A client of its own. */
    public static HttpClient newClient() {
        // Nothing is cached: each call returns a separate client with no link to the shared one.
        return new HttpClient();
    }

    /** The shared client (the weather requests' name for it). */
    public static HttpClient client() {
        return CLIENT;
    }

    /**
     * Reads a forecast into the weather the screens show. The forecast is an object with "timezone" (the
     * zone id of the place), "time" (its time, in ms), "current" (an object with "temp", "key" (the weather
     * key), "uv", "humidity", "wind", "pressure", "visibility" and "feels"), "hourly" (an array of objects with
     * "time", "key" and "temp") and "daily" (an array of objects with "time", "sunrise" and "sunset" ("HH:mm"),
     * "dayKey", "nightKey", "min", "max" and "temp"). Its one caller, LocationSource.parseCachedWeather, first
     * requires a status string under a hidden key, equal to a hidden value (both empty here: "": "").
     */
    public static CachedItem parseWeather(JSONObject json) throws JSONException {
        JSONObject current = json.getJSONObject("current");
        ThemeStyleSpec now = new ThemeStyleSpec(current.getDouble("temp"), current.getDouble("feels"),
                current.getDouble("pressure"), current.getString("key"), current.getDouble("humidity"),
                current.getDouble("wind"), current.getDouble("visibility"), current.getInt("uv"));
        ArrayList hours = new ArrayList();
        ArrayList temperatures = new ArrayList();
        JSONArray hourly = json.getJSONArray("hourly");
        // Hourly entries become two parallel lists of equal length, where index i in both
        // describes the same hour; an empty array gives two empty lists.
        for (int i = 0; i < hourly.length(); i++) {
            JSONObject hour = hourly.getJSONObject(i);
            hours.add(new ResourceKeyMapper(hour.getLong("time"), hour.getString("key")));
            temperatures.add(new NumericValue(hour.getDouble("temp")));
        }
        ArrayList days = new ArrayList();
        ArrayList dayKeys = new ArrayList();
        ArrayList nightKeys = new ArrayList();
        ArrayList dayValues = new ArrayList();
        ArrayList nightValues = new ArrayList();
        JSONArray daily = json.getJSONArray("daily");
        // For seven daily objects, for example, each of the five day lists ends up with seven
        // entries at matching indexes.
        for (int i = 0; i < daily.length(); i++) {
            JSONObject day = daily.getJSONObject(i);
            long time = day.getLong("time");
            days.add(new TimeRange(time, day.getString("sunrise"), day.getString("sunset")));
            dayKeys.add(new ResourceKeyMapper(time, day.getString("dayKey")));
            nightKeys.add(new ResourceKeyMapper(time, day.getString("nightKey")));
            // One Vector3d goes into both the day and the night list, so each day's min, max and
            // temp sit at the same index in both.
            Vector3d values = new Vector3d(day.getDouble("min"), day.getDouble("max"), day.getDouble("temp"));
            dayValues.add(values);
            nightValues.add(values);
        }
        // The hours go into a SlotStore and the days into a ComponentContainer, next to the
        // current conditions and the top-level time and zone.
        return new CachedItem(json.getLong("time"), json.getString("timezone"), now,
                new slotstore.SlotStore(hours, temperatures),
                new ComponentContainer(days, dayKeys, nightKeys, dayValues, nightValues));
    }
}
