/*
 * Handles the outcome of a remote-config update. An error triggers no further action. On success
 * it refreshes app state, logs an event with no parameters and clears the status cache.
 */
package analytics;

import android.os.Bundle;

import app.cache.registry.StatusStore;
import app.remoteconfig.ConfigUpdate;
import app.remoteconfig.ConfigUpdateCallback;
import app.remoteconfig.ConfigUpdateError;
import app.startup.AppUtils;

import com.facebook.appevents.W;
import com.ralletia.browser.PriApp;

public final class AnalyticsCallback implements ConfigUpdateCallback {
    @Override
    public final void onError(ConfigUpdateError error) {
        W.Wwv(new byte[]{}, new byte[]{});
    }

    @Override
    public final void onSuccess(ConfigUpdate success) {
        W.Wwv(new byte[]{}, new byte[]{});
        PriApp app = PriApp.instance;
        // App state is updated from the new config before the event is logged.
        AppUtils.update(com.facebook.appevents.WmVNvN_2.mn());
        String eventName = W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getAnalytics().VvVvVw.zza(eventName, (Bundle) null);
        // Cleared last, so statuses cached under the previous config do not outlive the update.
        StatusStore.statusCache.clear();
    }
}
