/*
 * The first getInstance call creates the singleton lazily, under the class lock, from the
 * application instance, and later calls return the same object. All five client fields point to
 * the one measurement client taken from the FirebaseAnalytics at construction, so logging through
 * any of them reaches the same place.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.MeasurementClient;
import com.ralletia.browser.PriApp;

/**
 * The process-wide analytics holder: the FirebaseAnalytics of the application and its measurement
 * client, which the callers log events through (read under the names analytics, client,
 * appMeasurement, tracker and delegate).
 */
public final class AnalyticsHolder {
    private static AnalyticsHolder instance;

    public final FirebaseAnalytics firebaseAnalytics;
    public final MeasurementClient analytics;
    public final MeasurementClient client;
    public final MeasurementClient appMeasurement;
    public final MeasurementClient tracker;
    public final MeasurementClient delegate;

    private AnalyticsHolder(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
        // The client is read once, so later changes to the FirebaseAnalytics field do not reach
        // this holder.
        this.analytics = firebaseAnalytics.VvVvVw;
        this.client = this.analytics;
        this.appMeasurement = this.analytics;
        this.tracker = this.analytics;
        this.delegate = this.analytics;
    }

    /**
     * Synchronized so that concurrent first calls build only one holder; it reads PriApp.instance
     * at that moment.
     */
    public static synchronized AnalyticsHolder getInstance() {
        if (instance == null) {
            instance = new AnalyticsHolder(FirebaseAnalytics.getInstance(PriApp.instance));
        }
        return instance;
    }

    /**
     * Behaves the same as getInstance, including the lazy creation.
     */
    public static AnalyticsHolder get() {
        return getInstance();
    }

    /** The application's FirebaseAnalytics. */
    public static FirebaseAnalytics getAnalytics() {
        return getInstance().firebaseAnalytics;
    }
}
