/*
 * Keeps one lazily created SharedPreferences instance and the job slot shared with
 * PrefChangeListener, and reads one stored string from those preferences.
 */
package app.analytics;

import app.lockfree.LaunchedJob;

import android.content.SharedPreferences;

import com.facebook.appevents.W;

import kotlin.Lazy;

public abstract class CachedPrefs {
    public static LaunchedJob pendingWork;
    public static final Lazy prefsHolder = lazy.LazyKt.lazy(PrefsSupplier.DEFAULT);
    /** The same preferences, under the name the application reads them by. */
    public static final Lazy preferences = prefsHolder;

    /**
     * getString is given a null default, so this returns null when the key has never been written.
     */
    public static String getStoredValue() {
        return ((SharedPreferences)prefsHolder.getValue()).getString(W.Wwv(new byte[]{}, new byte[]{}), null);
    }
}
