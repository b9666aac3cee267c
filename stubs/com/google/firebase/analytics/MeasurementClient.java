// Stand-in for the measurement client inside Firebase Analytics (the SDK is not available here;
// the app reaches it as FirebaseAnalytics.VvVvVw and never names its class): zza logs an event,
// zzb sets a user property. Events are kept in memory, in call order; both are written to the log.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementClient {
    private static final String TAG = "FirebaseAnalytics";

    /** Logged events: name and a copy of the parameters (null when none were given). */
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    MeasurementClient() {
    }

    public void zza(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        events.add(Pair.create(name, copy));
        Log.i(TAG, "event " + name + (copy == null ? "" : " " + copy));
    }

    public void zzb(String name, String value) {
        Log.i(TAG, "user property " + name + "=" + value);
    }
}
