/*
 * Finds the device's position, names it, and fetches and caches weather for it, with time-zone
 * calendar helpers to compare and format timestamps. loadWeather drives the flow by calling
 * fetchLocation. That method tries the last known or next platform location, then three online
 * lookups, and turns a platform location into a locality and country through reverseGeocode. The
 * position is saved as JSON in the key-value store and a weather URL is built from its
 * coordinates. sendRequest and parseCachedWeather then turn the response into a CachedItem, whose
 * raw text and fetch times are also stored. loadWeather, fetchLocation and reverseGeocode are
 * hand-written state machines, each keeping a frame whose label records the step to resume at.
 */
package app.location;

import runtime.AppWidgetHelper;
import runtime.PopupHolder;

import app.compat.GeocoderHelper;

import app.coroutine.context.ContextElement;

import core.EmptyStateHolder;
import kotlin.Lazy;
import app.core.Place;
import runtime.ResultChecks;

import app.coroutine.context.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;

import app.dispatch.CoroutineDispatcher;

import app.functional.UnaryFunction;

import http.HttpClient;
import http.HttpRequest;
import http.HttpRequestBuilder;
import http.HttpResponse;
import app.http.ResponseBody;
import executor.RequestExecutor;

import app.lockfree.CoroutineLauncher;
import app.lockfree.DeferredResult;
import app.lockfree.DispatcherHolder;

import client.RequestClientFactory;

import app.permission.SelfPermissions;


import app.storage.MmkvStore;

import text.TextCharsets;
import app.text.UrlMatcher;

import app.videocache.CachedItem;
import app.videocache.TextLabelHolder;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Apart from the two suspending instance methods, everything here is static; INSTANCE is the
 * receiver loadWeather uses for those methods.
 */
public final class LocationSource {
    public static CachedItem lastResult;
    public static final LocationSource INSTANCE = new LocationSource();
    public static boolean ready;
    /**
     * Callbacks handed to addListener; in the shown code entries are only ever appended, whether
     * or not ready is set.
     */
    public static final ArrayList pendingCallbacks = new ArrayList<>();

    /**
     * Compares the two instants as calendar dates in the given zone. For example, 23:30 and 00:10
     * of the next day give false though only 40 minutes apart, while 00:05 and 23:55 of one day
     * give true.
     */
    public static boolean isSameDay(long firstMs, String zoneId, long secondMs) {
        AppWidgetHelper.requireParam(zoneId, W.Wwv(new byte[]{}, new byte[]{}));
        // Two separate calendars are needed because setTimeInMillis mutates the instance it is
        // called on.
        Calendar calFrom = calendarFor(zoneId);
        Calendar calTo = calendarFor(zoneId);
        calFrom.setTimeInMillis(firstMs);
        calTo.setTimeInMillis(secondMs);
        // Field 1 is Calendar.YEAR and field 6 is Calendar.DAY_OF_YEAR; the year must match too,
        // because day 32 occurs in every year.
        return calFrom.get(1) == calTo.get(1) && calFrom.get(6) == calTo.get(6);
    }

    /**
     * Turns a geocoder result list into a Place of locality and country name, reading only the
     * first address; a null or empty list yields null.
     */
    public static Place toPlace(List list) {
        Collection collection = list;
        if (collection == null || collection.isEmpty()) {
            return null;
        }
        Address address = (Address) list.get(0);
        String locality = address.getLocality();
        AppWidgetHelper.requireValue(locality, W.Wwv(new byte[]{}, new byte[]{}));
        String countryName = address.getCountryName();
        AppWidgetHelper.requireValue(countryName, W.Wwv(new byte[]{}, new byte[]{}));
        return new Place(locality, countryName);
    }

    /**
     * Suspending entry point: it gets a position from fetchLocation, stores it, requests weather
     * for its coordinates and returns the parsed CachedItem. It returns null when there is no
     * position or no usable response. While fetchLocation waits it returns COROUTINE_SUSPENDED,
     * and it is re-entered with the same frame once the location arrives.
     */
    public static final Object loadWeather(Continuation frame) {
        try {
            LocationSource source = INSTANCE;
            LoadWeatherFrame weatherFrame;
            // Reuse the frame when resuming, otherwise start a new one.
            l1: {
                if (frame instanceof LoadWeatherFrame) {
                    weatherFrame = (LoadWeatherFrame) frame;
                    int label = weatherFrame.label;
                    // The high bit marks a frame being resumed by its own continuation;
                    // subtracting Integer.MIN_VALUE clears it, so a label of 0x80000001 becomes 1.
                    // A frame without that bit belongs to another caller, so a new frame wrapping
                    // it is created.
                    if ((label & 0x80000000) != 0) {
                        weatherFrame.label = label - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                weatherFrame = new LoadWeatherFrame(frame);
            }
            Object result = weatherFrame.result;
            Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = weatherFrame.label;
            // Label 0 is the first entry and label 1 is the resume after fetchLocation; any other
            // label is an impossible state.
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(W.Wwv(new byte[]{}, new byte[]{}));
                }
                source = weatherFrame.owner;
                // If fetchLocation ended with an exception, it is rethrown here rather than read
                // as a position.
                ResultChecks.throwOnFailure(result);
            } else {
                ResultChecks.throwOnFailure(result);
                // The receiver and the next label are stored before calling fetchLocation, because
                // a suspended call comes back into this method with only the frame to go on.
                weatherFrame.owner = source;
                weatherFrame.label = 1;
                result = source.fetchLocation(weatherFrame);
                // When fetchLocation suspends, control returns to the caller, and the rest of this
                // method runs only on resume at label 1.
                if (result == outcome) {
                    return outcome;
                }
            }
            // offsetX carries latitude and offsetY longitude, matching the constructor order used
            // in fetchLocation.
            TextLabelHolder position = (TextLabelHolder) result;
            if (position == null) {
                outcome = null;
            } else {
                Lazy binding = MmkvStore.binding;
                JSONObject jSONObj = new JSONObject();
                String latKey = W.Wwv(new byte[]{}, new byte[]{});
                double lat = position.offsetX;
                jSONObj.put(latKey, lat);
                String lngKey = W.Wwv(new byte[]{}, new byte[]{});
                double lng = position.offsetY;
                jSONObj.put(lngKey, lng);
                jSONObj.put(W.Wwv(new byte[]{}, new byte[]{}), position.title);
                jSONObj.put(W.Wwv(new byte[]{}, new byte[]{}), position.subtitle);
                // The position is saved as a JSON object of both coordinates plus title and
                // subtitle before the weather request, so it is kept even if that request fails.
                String string = jSONObj.toString();
                AppWidgetHelper.requireValue(string, W.Wwv(new byte[]{}, new byte[]{}));
                MmkvStore.get().putString(W.Wwv(new byte[]{}, new byte[]{}), string);
                source.getClass();
                String urlPrefix = W.Wwv(new byte[]{}, new byte[]{});
                String encoded = W.Wwv(new byte[]{}, new byte[]{});
                // The middle of the URL is recovered in steps: drop the first 13 characters, pass
                // the rest through UrlMatcher.replaceAll with an empty replacement, Base64-decode
                // it with flag 2 (NO_WRAP), turn it into text, and drop that text's first 8
                // characters.
                String trimmed = encoded.substring(13, encoded.length());
                AppWidgetHelper.requireValue(trimmed, W.Wwv(new byte[]{}, new byte[]{}));
                byte[] decode = Base64.decode(UrlMatcher.replaceAll(trimmed, W.Wwv(new byte[]{}, new byte[]{}), ""), 2);
                AppWidgetHelper.requireValue(decode, W.Wwv(new byte[]{}, new byte[]{}));
                String str = new String(decode, TextCharsets.DEFAULT);
                String strSubstring = str.substring(8, str.length());
                AppWidgetHelper.requireValue(strSubstring, W.Wwv(new byte[]{}, new byte[]{}));
                // Coordinates go into the path as longitude then latitude, so latitude 52.5 and
                // longitude 13.4 give .../13.4,52.5 followed by the suffix. A null response from
                // sendRequest makes parseCachedWeather return null.
                String response = sendRequest(urlPrefix + strSubstring + "/" + lng + "," + lat + W.Wwv(new byte[]{}, new byte[]{}));
                CachedItem cachedItem = parseCachedWeather(response);
                outcome = cachedItem;
                // Only a successfully parsed response is cached. The position is attached to the
                // item, and the raw text is saved with the wall-clock time and the elapsed
                // realtime since boot; the latter is unaffected by clock changes.
                if (outcome != null) {
                    cachedItem.loader = position;
                    MmkvStore.get().putString(W.Wwv(new byte[]{}, new byte[]{}), response);
                    long currentTimeMillis = System.currentTimeMillis();
                    MmkvStore.get().putLong(currentTimeMillis, W.Wwv(new byte[]{}, new byte[]{}));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    MmkvStore.get().putLong(elapsedRealtime, W.Wwv(new byte[]{}, new byte[]{}));
                }
            }
            return outcome;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Like isSameDay, but the hour of day (field 11, Calendar.HOUR_OF_DAY) must also match, so
     * 10:05 and 10:55 match while 10:55 and 11:05 do not.
     */
    public static boolean isSameHour(long firstMs, String zoneId, long secondMs) {
        AppWidgetHelper.requireParam(zoneId, W.Wwv(new byte[]{}, new byte[]{}));
        Calendar calFrom = calendarFor(zoneId);
        Calendar calTo = calendarFor(zoneId);
        calFrom.setTimeInMillis(firstMs);
        calTo.setTimeInMillis(secondMs);
        return calFrom.get(1) == calTo.get(1) && calFrom.get(6) == calTo.get(6) && calFrom.get(11) == calTo.get(11);
    }

    /**
     * The callback is queued in both branches. When ready is false, a coroutine running
     * AddListenerBlock with the two flags is also launched; that happens on each such call, since
     * nothing here sets ready.
     */
    public static void addListener(boolean z, boolean z2, UnaryFunction unaryFunction) {
        if (ready) {
            if (unaryFunction != null) {
                pendingCallbacks.add(unaryFunction);
            }
        } else {
            if (unaryFunction != null) {
                pendingCallbacks.add(unaryFunction);
            }
            PriApp priApp = PriApp.instance;
            CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new AddListenerBlock(z, z2, null));
        }
    }

    /**
     * Parses a stored or fetched weather response. Null, empty or malformed text, or a JSON object
     * whose checked field does not equal the expected text, gives null rather than an exception.
     */
    public static CachedItem parseCachedWeather(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (UrlMatcher.sameText(jSONObject.getString(W.Wwv(new byte[]{}, new byte[]{})), W.Wwv(new byte[]{}, new byte[]{}))) {
                return RequestClientFactory.parseWeather(jSONObject);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a calendar in the given zone, or in the default zone when the id is empty or
     * creating the calendar throws.
     */
    public static Calendar calendarFor(String zoneId) {
        Calendar calendarInstance;
        AppWidgetHelper.requireParam(zoneId, W.Wwv(new byte[]{}, new byte[]{}));
        try {
            if (zoneId.length() == 0) {
                calendarInstance = Calendar.getInstance();
            } else {
                calendarInstance = Calendar.getInstance(TimeZone.getTimeZone(zoneId));
            }
            AppWidgetHelper.requireNonNull(calendarInstance);
            return calendarInstance;
        } catch (Exception e) {
            e.printStackTrace();
            Calendar calendarInstance2 = Calendar.getInstance();
            AppWidgetHelper.requireNonNull(calendarInstance2);
            return calendarInstance2;
        }
    }

    /**
     * Formats the start of the hour containing time in the given zone: minute, second and
     * millisecond (fields 12, 13 and 14) are zeroed, so 14:37:21.500 is formatted as 14:00:00.000
     * using the stored pattern.
     */
    public static String formatDate(long time, String zoneId) {
        AppWidgetHelper.requireParam(zoneId, W.Wwv(new byte[]{}, new byte[]{}));
        Calendar calCalendarFor = calendarFor(zoneId);
        calCalendarFor.setTime(new Date(time));
        calCalendarFor.set(12, 0);
        calCalendarFor.set(13, 0);
        calCalendarFor.set(14, 0);
        DateFormat simpleDateFormat = new SimpleDateFormat(W.Wwv(new byte[]{}, new byte[]{}));
        // The formatter is given the zone id as well; without it, the output would use the
        // device's default zone.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(zoneId));
        String strFormat = simpleDateFormat.format(calCalendarFor.getTime());
        AppWidgetHelper.requireValue(strFormat, W.Wwv(new byte[]{}, new byte[]{}));
        return strFormat;
    }

    /**
     * Executes a request for url and returns the body as text. A non-successful status, a missing
     * body or any exception yields null, so callers treat null as failure.
     */
    public static String sendRequest(String url) {
        String string;
        try {
            HttpClient httpClient = RequestClientFactory.client();
            HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
            httpRequestBuilder.url(url);
            HttpRequest request = httpRequestBuilder.build();
            HttpResponse response = new RequestExecutor(httpClient, request).execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body;
                if (body != null) {
                    string = body.string();
                } else {
                    string = null;
                }
                return string;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Makes sure the item carries a position, then runs the ResolvedKey block with it on the IO
     * context. A null item skips the restore step and is passed on as null.
     */
    public static final Object resolveWeather(CachedItem cachedItem, Continuation frame) {
        if (cachedItem != null) {
            TextLabelHolder position = cachedItem.loader;
            if (position == null) {
                // Restore the last saved position when the item has none.
                String saved = MmkvStore.get().getString(W.Wwv(new byte[]{}, new byte[]{}));
                TextLabelHolder restored;
                // Missing text, unparsable JSON or a missing field all leave the item with a null
                // position rather than failing.
                if (saved == null || saved.length() == 0) {
                    restored = null;
                } else {
                    try {
                        JSONObject jSONObject = new JSONObject(saved);
                        double d = jSONObject.getDouble(W.Wwv(new byte[]{}, new byte[]{}));
                        double d2 = jSONObject.getDouble(W.Wwv(new byte[]{}, new byte[]{}));
                        restored = new TextLabelHolder(d, d2);
                        String string = jSONObject.getString(W.Wwv(new byte[]{}, new byte[]{}));
                        AppWidgetHelper.requireValue(string, W.Wwv(new byte[]{}, new byte[]{}));
                        restored.setTitle(string);
                        String string2 = jSONObject.getString(W.Wwv(new byte[]{}, new byte[]{}));
                        AppWidgetHelper.requireValue(string2, W.Wwv(new byte[]{}, new byte[]{}));
                        restored.setSubtitle(string2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        restored = null;
                    }
                }
                cachedItem.loader = restored;
            }
        }
        CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
        ContextElement context = DispatcherHolder.IO;
        Object outcome = CoroutineLauncher.runIn(new ResolvedKey(cachedItem, null), frame, context);
        // The block's own result is dropped: callers get EmptyStateHolder.INSTANCE once it
        // finishes, or COROUTINE_SUSPENDED while it is still running.
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? EmptyStateHolder.INSTANCE : outcome;
    }

    /**
     * Suspending lookup of a Place for the coordinates. It returns null when the geocoder throws
     * IOException or finds no address.
     */
    public final Object reverseGeocode(double lat, double lng, Continuation continuation) {
        GeocodeFrame geocodeFrame;
        // Reuse the frame when resuming, otherwise start a new one.
        l1: {
            if (continuation instanceof GeocodeFrame) {
                geocodeFrame = (GeocodeFrame) continuation;
                int label = geocodeFrame.label;
                if ((label & 0x80000000) != 0) {
                    geocodeFrame.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            geocodeFrame = new GeocodeFrame(this, continuation);
        }
        Object result = geocodeFrame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = geocodeFrame.label;
        Throwable e;
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            PriApp priApp = PriApp.instance;
            PriApp context = WmVNvN_2.mn();
            Locale locale = Locale.getDefault();
            Geocoder geocoder = new Geocoder(context, locale);
            try {
                // Before API level 33 the blocking Geocoder call is used, and the method returns
                // without suspending. From 33 on, the listener-based call completes a deferred
                // value, which this frame awaits under label 1.
                if (Build.VERSION.SDK_INT < 33) {
                    // At most one address is requested, which is all toPlace reads.
                    return toPlace(geocoder.getFromLocation(lat, lng, 1));
                }
                DeferredResult deferred = CoroutineLauncher.newDeferred();
                GeocoderHelper.getFromLocation(geocoder, lat, lng, new GeocodeCallback(deferred));
                geocodeFrame.label = 1;
                result = deferred.await(geocodeFrame);
                if (result == suspended) {
                    return suspended;
                }
            } catch (IOException e1) {
                e = e1;
                e.printStackTrace();
                return null;
            }
        } else {
            // Label 1 is the resume after the deferred value completes; the value the callback
            // supplied is returned as is.
            if (label != 1) {
                String message = W.Wwv(new byte[]{}, new byte[]{});
                throw new IllegalStateException(message);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // A failure delivered through the deferred value is rethrown here; an IOException
                // ends in null.
                ResultChecks.throwOnFailure(result);
            } catch (IOException e1) {
                e = e1;
                e.printStackTrace();
                return null;
            }
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            return result;
        } catch (IOException e1) {
            e = e1;
        }
        e.printStackTrace();
        return null;
    }

    /**
     * Suspending search for the device position, returning a TextLabelHolder with title and
     * subtitle, or null when every source fails. A platform location is reverse-geocoded;
     * positions from the online lookups carry their own names and skip that step.
     */
    public final Object fetchLocation(Continuation continuation) {
        FetchState fetchState;
        // Reuse the frame when resuming, otherwise start a new one.
        l1: {
            if (continuation instanceof FetchState) {
                fetchState = (FetchState) continuation;
                int i = fetchState.label;
                if ((i & 0x80000000) != 0) {
                    fetchState.label = i - Integer.MIN_VALUE;
                    break l1;
                }
            }
            fetchState = new FetchState(this, continuation);
        }
        Object result = fetchState.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = fetchState.label;
        TextLabelHolder fallback = null;
        TextLabelHolder position;
        l2: {
            LocationSource source;
            // Label 1 resumes after the location wait with the receiver in saved. Label 2 resumes
            // after reverseGeocode with the position in saved and jumps straight to naming it.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(W.Wwv(new byte[]{}, new byte[]{}));
                    }
                    position = (TextLabelHolder) fetchState.saved;
                    ResultChecks.throwOnFailure(result);
                    break l2;
                }
                source = (LocationSource) fetchState.saved;
                ResultChecks.throwOnFailure(result);
            } else {
                ResultChecks.throwOnFailure(result);
                // Label 1 is set before any await, so a suspended wait resumes in the label 1
                // branch with this receiver restored from saved.
                fetchState.saved = this;
                fetchState.label = 1;
                PriApp priApp = PriApp.instance;
                // Either of the two permissions is enough. Only when both are denied (a result
                // other than 0, PERMISSION_GRANTED) is the platform skipped, leaving the online
                // lookups.
                if (SelfPermissions.checkSelfPermission(WmVNvN_2.mn(), W.Wwv(new byte[]{}, new byte[]{})) != 0
                        && SelfPermissions.checkSelfPermission(WmVNvN_2.mn(), W.Wwv(new byte[]{}, new byte[]{})) != 0) {
                    result = null;
                } else {
                    DeferredResult deferred = CoroutineLauncher.newDeferred();
                    try {
                        Object systemService = WmVNvN_2.mn().getSystemService(W.Wwv(new byte[]{}, new byte[]{}));
                        LocationManager locationManager;
                        if (systemService instanceof LocationManager) {
                            locationManager = (LocationManager) systemService;
                        } else {
                            locationManager = null;
                        }
                        if (locationManager != null) {
                            Location lastKnownLocation = locationManager.getLastKnownLocation(W.Wwv(new byte[]{}, new byte[]{}));
                            if (lastKnownLocation != null) {
                                // A cached location completes the deferred value at once, so the
                                // await below returns without suspending.
                                deferred.complete(new TextLabelHolder(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude()));
                            } else {
                                // No cached fix; wait for the next location update.
                                PopupHolder popupHolder = new PopupHolder();
                                // The listener receives the holder before its own value is stored
                                // there, which lets it reach itself through the holder later.
                                popupHolder.value = new LocationUpdateListener(popupHolder, locationManager, deferred);
                                // Updates are requested at most every 5000 ms and 10 metres of
                                // movement; the deferred value stays pending until
                                // LocationUpdateListener completes it.
                                locationManager.requestLocationUpdates(W.Wwv(new byte[]{}, new byte[]{}), 5000L, 10.0F, (LocationListener) popupHolder.value);
                            }
                        } else {
                            deferred.complete(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Completing with null on failure keeps the await from waiting forever and
                        // sends the flow on to the online lookups.
                        deferred.complete(null);
                    }
                    result = deferred.await(fetchState);
                }
                if (result == suspended) {
                    return suspended;
                }
                source = this;
            }
            position = (TextLabelHolder) result;
            if (position == null) {
                // No device location: try the online lookups one after another.
                source.getClass();
                TextLabelHolder found;
                try {
                    String response = sendRequest(W.Wwv(new byte[]{}, new byte[]{}));
                    if (response != null && response.length() != 0) {
                        JSONObject jSONObject = new JSONObject(response);
                        String string = jSONObject.getString(W.Wwv(new byte[]{}, new byte[]{}));
                        AppWidgetHelper.requireValue(string, W.Wwv(new byte[]{}, new byte[]{}));
                        // The first field holds both coordinates in one string; it is split, and
                        // the first two parts are parsed as latitude and longitude. Fewer than two
                        // parts, or non-numeric text, throws and falls through to the next lookup.
                        List parts = UrlMatcher.split(string, new String[]{}, 0, 6);
                        String string2 = jSONObject.getString(W.Wwv(new byte[]{}, new byte[]{}));
                        String string3 = jSONObject.getString(W.Wwv(new byte[]{}, new byte[]{}));
                        found = new TextLabelHolder(Double.parseDouble((String) parts.get(0)),
                                Double.parseDouble((String) parts.get(1)));
                        AppWidgetHelper.requireNonNull(string2);
                        found.setTitle(string2);
                        AppWidgetHelper.requireNonNull(string3);
                        found.setSubtitle(string3);
                    } else {
                        found = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    found = null;
                }
                // The second and third lookups read latitude and longitude as separate numeric
                // fields; each runs only if every earlier one produced nothing.
                if (found == null) {
                    try {
                        String response2 = sendRequest(W.Wwv(new byte[]{}, new byte[]{}));
                        if (response2 != null && response2.length() != 0) {
                            JSONObject jSONObject2 = new JSONObject(response2);
                            String string4 = jSONObject2.getString(W.Wwv(new byte[]{}, new byte[]{}));
                            String string5 = jSONObject2.getString(W.Wwv(new byte[]{}, new byte[]{}));
                            found = new TextLabelHolder(jSONObject2.getDouble(W.Wwv(new byte[]{}, new byte[]{})),
                                    jSONObject2.getDouble(W.Wwv(new byte[]{}, new byte[]{})));
                            AppWidgetHelper.requireNonNull(string4);
                            found.setTitle(string4);
                            AppWidgetHelper.requireNonNull(string5);
                            found.setSubtitle(string5);
                        } else {
                            found = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        found = null;
                    }
                    if (found == null) {
                        try {
                            String response3 = sendRequest(W.Wwv(new byte[]{}, new byte[]{}));
                            if (response3 != null && response3.length() != 0) {
                                JSONObject jSONObject3 = new JSONObject(response3);
                                String string6 = jSONObject3.getString(W.Wwv(new byte[]{}, new byte[]{}));
                                String string7 = jSONObject3.getString(W.Wwv(new byte[]{}, new byte[]{}));
                                TextLabelHolder parsed = new TextLabelHolder(jSONObject3.getDouble(W.Wwv(new byte[]{}, new byte[]{})),
                                        jSONObject3.getDouble(W.Wwv(new byte[]{}, new byte[]{})));
                                AppWidgetHelper.requireNonNull(string6);
                                parsed.setTitle(string6);
                                AppWidgetHelper.requireNonNull(string7);
                                parsed.setSubtitle(string7);
                                fallback = parsed;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        found = fallback;
                    }
                }
                // Online results are returned directly, without going through reverseGeocode.
                return found;
            }
            // The position is kept in saved so the label 2 resume can name it after geocoding.
            fetchState.saved = position;
            fetchState.label = 2;
            result = source.reverseGeocode(position.offsetX, position.offsetY, fetchState);
            if (result == suspended) {
                return suspended;
            }
        }
        Place place = (Place) result;
        // A null Place leaves the position unnamed but still returns it; first and second hold
        // locality and country, as built in toPlace.
        if (place != null) {
            position.setTitle((String) place.first);
            position.setSubtitle((String) place.second);
        }
        return position;
    }

    /**
     * Throws the given throwable through an unchecked type parameter, so checked exceptions escape
     * methods that do not declare them. It never returns; the return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exceptiontoThrow) throws T {
        throw (T) exceptiontoThrow;
    }
}
