/*
 * Drives the weather screen under Robolectric from a forecast to what it shows. forecast() builds
 * JSON, RequestClientFactory.parseWeather turns it into a CachedItem, and the test gives it a
 * place and hands it to the screen's UiCallback. The test then reads the header labels, binds each
 * hourly row by hand, checks the daily list's backing data and collects the detail tiles' values.
 * NOW and HOUR set every timestamp in the JSON, so the first hourly and daily entries fall on the
 * forecast's own time.
 */
package com.ralletia.browser.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.home.shortcuts.UiCallback;
import app.storage.MmkvStore;
import app.ui.binding.ListPanelBinding;
import app.videocache.CachedItem;
import app.videocache.TextLabelHolder;
import app.weather.ui.HourlyViewHolder;
import app.weather.ui.ItemState;

import bindings.HourlyBinding;

import client.RequestClientFactory;

import com.ralletia.browser.R;
import com.ralletia.browser.tools.ToolScreens;
import com.ralletia.browser.weather.activity.WeatherActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The weather screen showing a forecast. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * Epoch milliseconds used both as the forecast's time and as the first hourly and daily
     * timestamp.
     */
    private static final long NOW = 1717410600000L; // 2024-06-03 10:30 UTC
    /**
     * One hour in milliseconds: hourly entries step by HOUR and daily entries by 24 * HOUR.
     */
    private static final long HOUR = 3_600_000L;

    /**
     * The forecast's address is cut from a hidden string (LocationSource.loadWeather: substring(13) of ""
     * throws), so the screen's callback is given what the load would have handed it: the forecast read by the
     * app's own parser, with the place, and the load's clock reading stored under its (hidden) key.
     */
    @Test
    public void forecastFillsTheWeatherScreen() throws Exception {
        // Runs before the activity is built, so the screen is created with the placements this
        // call sets.
        ToolScreens.placementsWithoutAds();
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).create().start().resume().get();
        // The parsed item's storage field is what later backs the daily list; the assertSame below
        // checks that exact object.
        CachedItem forecast = RequestClientFactory.parseWeather(forecast());
        // The place is attached after parsing because the JSON from forecast() carries no place;
        // its title is what the subtitle view shows.
        forecast.loader = new TextLabelHolder(38.7, -9.1);
        forecast.loader.title = "Lisbon";
        MmkvStore.get().putLong(SystemClock.elapsedRealtime(), "");

        // Every assertion below reads what this one call put on the screen, so nothing runs
        // between it and the reads.
        new UiCallback(activity, 7).invoke(forecast);

        ListPanelBinding views = activity.getBinding();
        // The current temperature 21.4 from forecast() is shown as the whole number "21".
        assertEquals("21", views.widthLabel.getText().toString());
        // Day 0 has min 15 and max 25, so the two labels read "15" and "25" and the text joins to
        // "1525".
        assertEquals("1525", views.temperatureLabel.getText().toString()); // today's min and max; the separator is hidden
        // Sunrise and sunset are shown as the day-0 strings in the JSON, unchanged.
        assertEquals("05:30", views.startLabel.getText().toString());
        assertEquals("20:45", views.endLabel.getText().toString());
        assertEquals("Lisbon", ((TextView) views.titleHolder.subtitleView).getText().toString());

        // The hourly row's layout comes through a hidden service name (AppUtils.getLayoutInflater), so the test
        // gives each row holder its views and lets the adapter bind them.
        assertEquals(5, activity.gridAdapter.getItemCount());
        // Hourly entry i has temperature 21 + i, so rows 0 to 4 must read "21" to "25".
        for (int hour = 0; hour < 5; hour++) {
            HourlyBinding row = new HourlyBinding();
            row.root = new LinearLayout(activity);
            row.weatherIcon = new ImageView(activity);
            row.applicationName = new TextView(activity);
            row.bssid = new TextView(activity);
            // The holder wraps the hand-built views, and the adapter writes position hour's data
            // into them.
            activity.gridAdapter.onBindViewHolder(new HourlyViewHolder(row), hour);
            assertEquals(String.valueOf(21 + hour), ((TextView) row.applicationName).getText().toString());
            // Only row 0's time equals the forecast's time NOW, so only that row gets the "now"
            // label instead of an hour.
            if (hour == 0) {
                assertEquals(activity.getString(R.string.hour_now), ((TextView) row.bssid).getText().toString());
            }
        }
        // A daily row's TemperatureView parses a hidden colour in its constructor (Color.parseColor("") throws),
        // so the daily rows can't be built: the list holds the five days it would show.
        assertEquals(5, activity.listAdapter.getItemCount());
        // The adapter keeps the parsed list itself, not a copy, so its five entries are the five
        // daily JSON objects.
        assertSame(forecast.storage, activity.listAdapter.data);

        List<String> tiles = new ArrayList<>();
        // The detail adapter's items are read as a raw list and cast to ItemState to get each
        // tile's text.
        for (Object tile : (List<?>) activity.detailAdapter.items) {
            tiles.add(((ItemState) tile).value);
        }
        // UV index, humidity, wind, pressure, visibility, feels-like.
        assertEquals(List.of("7", "65.0", "3.5", "1013.0", "10.0", "20.6"), tiles);
    }

    /** A forecast in the form RequestClientFactory.parseWeather reads (its weather keys are hidden, so none match). */
    private static JSONObject forecast() throws Exception {
        // Humidity 65, pressure 1013 and visibility 10 are put as integers yet come back as
        // "65.0", "1013.0" and "10.0", while the UV value 7 stays "7"; the tile assertion checks
        // that formatting.
        JSONObject current = new JSONObject().put("temp", 21.4).put("feels", 20.6).put("pressure", 1013)
                .put("key", "").put("humidity", 65).put("wind", 3.5).put("visibility", 10).put("uv", 7);
        JSONArray hourly = new JSONArray();
        JSONArray daily = new JSONArray();
        for (int i = 0; i < 5; i++) {
            // Hourly entry i sits i hours after NOW with temperature 21 + i.
            hourly.put(new JSONObject().put("time", NOW + i * HOUR).put("key", "").put("temp", 21 + i));
            // Daily entry i sits i days after NOW with min 15 + i and max 25 + i; only day 0's
            // values reach the header.
            daily.put(new JSONObject().put("time", NOW + i * 24 * HOUR).put("sunrise", "05:30").put("sunset", "20:45")
                    .put("dayKey", "").put("nightKey", "").put("min", 15 + i).put("max", 25 + i).put("temp", 20 + i));
        }
        // The root holds the timezone and time, with current, hourly and daily nested under their
        // keys for parseWeather.
        return new JSONObject().put("timezone", "UTC").put("time", NOW).put("current", current)
                .put("hourly", hourly).put("daily", daily);
    }
}
