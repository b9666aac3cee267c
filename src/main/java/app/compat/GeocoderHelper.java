/*
 * Wraps the listener form of Geocoder.getFromLocation, so the result arrives asynchronously
 * instead of as a return value.
 */
package app.compat;

import android.location.Geocoder;

/**
 * The Geocoder call of API 33 and later, kept apart so older systems never load it: the address of a
 * position is handed to the listener.
 */
public abstract class GeocoderHelper {
    public static void getFromLocation(Geocoder geocoder, double latitude, double longitude, Geocoder.GeocodeListener listener) {
        // A maxResults of 1 means the listener gets at most one address.
        geocoder.getFromLocation(latitude, longitude, 1, listener);
    }
}
