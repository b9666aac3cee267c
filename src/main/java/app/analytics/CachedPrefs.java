package app.analytics;

import VnN.mnnMmmwwMNWVWWV_2;

import android.content.SharedPreferences;

import com.facebook.appevents.W;

import mnNvN.vMMWvv_2;

public abstract class CachedPrefs {
    public static mnnMmmwwMNWVWWV_2 pendingWork;
    public static final vMMWvv_2 prefsHolder = mnNvN.VvVvVw_2.Wwv(PrefsSupplier.DEFAULT);

    public static String getStoredValue() {
        return ((SharedPreferences)prefsHolder.getValue()).getString(W.Wwv(new byte[]{}, new byte[]{}), null);
    }
}
