/*
 * Logs Firebase Analytics events and sets one user property whose value depends on locally stored
 * data and a remote-config flag. start only refreshes that property.
 */
package analytics;

import android.os.Bundle;

import app.lockfree.Activatable;
import client.RequestClientFactory;
import app.storage.MmkvStore;

import com.facebook.appevents.W;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class Analytics {
    public static Activatable analytics;

    public static boolean isRemoteEnabled() {
        // The remote-config key is a fixed prefix joined to a string read from MmkvStore, so each
        // stored value selects its own flag.
        return RequestClientFactory.getConfigClient().getBoolean(W.Wwv(new byte[]{}, new byte[]{}).concat(MmkvStore.getStringOrDefault()));
    }

    public static void logEvent(Bundle bundle, String str) {
        W.Wwv(new byte[]{}, new byte[]{});
        // The event goes straight to the shared FirebaseAnalytics instance, and the bundle is
        // passed through unchanged.
        AnalyticsHolder.getAnalytics().VvVvVw.zza(str, bundle);
    }

    /** Sets the user property of the remote-config segment at the start of the app. */
    public static void start() {
        updateUserProperty();
    }

    public static void updateUserProperty() {
        String token = MmkvStore.getToken();
        String value;
        // Only when both the token and the text are null or empty is a fixed value written without
        // querying remote config. Otherwise the value depends on isRemoteEnabled.
        if (token == null || token.length() == 0) {
            String text = MmkvStore.getText();
            if (text == null || text.length() == 0) {
                value = W.Wwv(new byte[]{}, new byte[]{});
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.getAnalytics();
                String name = W.Wwv(new byte[]{}, new byte[]{});
                firebaseAnalytics.VvVvVw.zzb(name, value);
                return;
            }
        }
        value = isRemoteEnabled() ? W.Wwv(new byte[]{}, new byte[]{}) : W.Wwv(new byte[]{}, new byte[]{});
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.getAnalytics();
        String name = W.Wwv(new byte[]{}, new byte[]{});
        firebaseAnalytics.VvVvVw.zzb(name, value);
    }
}
