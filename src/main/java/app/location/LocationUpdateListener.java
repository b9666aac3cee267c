/*
 * Receives location fixes from the platform LocationManager and hands coordinates to a waiting
 * result. On each fix it unregisters the listener stored in listenerHolder from the manager, then
 * resumes callback with the fix's latitude and longitude wrapped in a TextLabelHolder. The batch
 * overload sends each fix through the same path, and the other platform callbacks do nothing.
 */
package app.location;

import app.lockfree.DeferredResult;
import app.videocache.TextLabelHolder;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.facebook.appevents.W;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import runtime.PopupHolder;

public final class LocationUpdateListener implements LocationListener {
    /**
     * Read only when a fix arrives; if its value is null, no listener is unregistered.
     */
    public final PopupHolder listenerHolder;
    public final LocationManager locationManager;
    public final DeferredResult callback;

    public LocationUpdateListener(
            PopupHolder locationListenerHolder,
            LocationManager service,
            DeferredResult onLocationReceived
    ) {
        this.listenerHolder = locationListenerHolder;
        this.locationManager = service;
        this.callback = onLocationReceived;
    }

    @Override
    public final void onFlushComplete(int i) {
    }

    @Override
    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(
                this.listenerHolder,
                W.Wwv(new byte[0], new byte[0])
        );
        Intrinsics.checkNotNullParameter(
                this.callback,
                W.Wwv(new byte[0], new byte[0])
        );
        Intrinsics.checkNotNullParameter(
                location,
                W.Wwv(new byte[0], new byte[0])
        );
        // Removing updates before resuming tells the manager to stop delivering fixes to that
        // listener once the result has been handed on.
        Object value = this.listenerHolder.value;
        if (value != null) {
            this.locationManager.removeUpdates((LocationListener) value);
        }
        ((DeferredResult) this.callback).resumeWith(
                new TextLabelHolder(
                        location.getLatitude(),
                        location.getLongitude()
                )
        );
    }

    @Override
    public final void onProviderDisabled(String str) {
    }

    @Override
    public final void onProviderEnabled(String str) {
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }

    @Override
    public final void onLocationChanged(List list) {
        // Fixes are forwarded one at a time in list order; an empty list does nothing.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            onLocationChanged((Location) list.get(i));
        }
    }
}
