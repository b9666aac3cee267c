/*
 * Reacts to a change of one preference key. When the new stored value is non-empty and differs
 * from the MmkvStore label, it cancels any pending job, schedules reporting, forces a session
 * report with that value, updates the store and logs an analytics event.
 */
package app.analytics;

import app.lockfree.CoroutineLauncher;
import app.lockfree.LaunchedJob;

import app.report.Reporter;

import app.storage.MmkvStore;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.appevents.W;

import analytics.AnalyticsHolder;

public final class PrefChangeListener
implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The hashCode test is only a cheap prefilter; equals still decides, so a key with a
        // colliding hash does not pass.
        if (key != null && key.hashCode() == 629233382 && key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
            String value = CachedPrefs.getStoredValue();
            // Empty values and values equal to the current label are ignored, so rewriting the
            // same value triggers nothing.
            if (value != null && value.length() != 0 && !runtime.AppWidgetHelper.areEqual(MmkvStore.getLabel(), value)) {
                LaunchedJob job = CachedPrefs.pendingWork;
                if (job != null) {
                    CoroutineLauncher.cancel(job);
                }
                Reporter reporter = Reporter.INSTANCE;
                Reporter.schedule(true);
                // Passing true makes reportSession skip its once-per-process and same-day checks.
                SessionReporter.reportSession(value, true);
                MmkvStore.setEnabled();
                String eventName = W.Wwv(new byte[]{}, new byte[]{});
                W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().tracker.zza(eventName, (Bundle)null);
            }
        }
    }
}
