// Stand-in for Firebase Analytics' FirebaseAnalytics (the SDK is not available here): one instance
// per process whose measurement client (field VvVvVw, which the app calls directly) keeps the
// events in memory and writes events and user properties to the log; nothing is uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementClient VvVvVw = new MeasurementClient();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        VvVvVw.zza(name, params);
    }
}
