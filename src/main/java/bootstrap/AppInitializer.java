/*
 * Touches the Firebase singletons once at start-up, so that the default app, analytics and
 * messaging exist before anything else reads them. Analytics gets the application context, not the
 * context that was passed in.
 */
package bootstrap;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import firebaseapp.DefaultFirebaseApp;

/**
 * Sets up the default Firebase app of the process and its components (analytics, messaging) for the
 * application context, before the rest of the start-up reads them.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Context context) {
        Context appContext = context.getApplicationContext();
        // The default app is fetched first because messaging is created for that instance.
        DefaultFirebaseApp app = DefaultFirebaseApp.get();
        FirebaseAnalytics.getInstance(appContext);
        FirebaseMessaging.getInstance(app);
    }
}
