/*
 * Bridges Geocoder's asynchronous callback to a DeferredResult. Success completes it with the
 * place built from the address list; an error completes it with null.
 */
package app.location;

import android.location.Address;
import android.location.Geocoder;

import app.lockfree.DeferredResult;

import java.util.List;

/**
 * Hands the place of the geocoder's addresses (null on an error) to the waiting reverse geocoding.
 */
public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final DeferredResult deferred;

    public GeocodeCallback(DeferredResult deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onGeocode(List<Address> addresses) {
        deferred.complete(LocationSource.toPlace(addresses));
    }

    @Override
    public final void onError(String errorMessage) {
        // Completing with null rather than a failure means the awaiting code sees a missing place,
        // not an exception.
        deferred.complete(null);
    }
}
