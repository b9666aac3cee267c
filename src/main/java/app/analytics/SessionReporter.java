/*
 * Sends a session report at most once per process, and at most once a day unless forced. The value
 * to report is taken from the argument, then from the cached preference, and when both are empty a
 * token must exist. A report sets flag 0, logs an analytics event and launches a KeyValueUploader
 * coroutine. Ad values are reported separately by launching an AdValueReporter.
 */
package app.analytics;

import app.lockfree.CoroutineLauncher;

import app.storage.MmkvStore;

import analytics.AnalyticsHolder;

import android.os.Bundle;
import android.text.format.DateUtils;

import com.facebook.appevents.W;
import com.google.android.gms.ads.AdValue;
import com.ralletia.browser.PriApp;

import java.util.HashMap;

public abstract class SessionReporter {
    /**
     * Maps an int flag, autoboxed as the key, to whether it is set; a key that is absent reads as
     * false.
     */
    public static final HashMap sentFlags = new HashMap();

    public static boolean isFlagSet(int n) {
        HashMap hashMap = sentFlags;
        synchronized (hashMap) {
            Boolean bl = (Boolean)hashMap.get(n);
            boolean bl2 = bl == null ? false : bl.booleanValue();
            return bl2;
        }
    }

    public static void reportAdValue(AdValue adValue) {
        PriApp app = PriApp.instance;
        AdValueReporter adValueReporter = new AdValueReporter(adValue, null);
        CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), adValueReporter);
    }

    /** Reports the session once a day, with the value stored by the referrer when none is given. */
    public static void initialize(String value) {
        reportSession(value, false);
    }

    public static void reportSession(String string2, boolean bl) {
        if (!bl) {
            if (SessionReporter.isFlagSet(0)) {
                return;
            }
            // Skip when the stored timestamp says it was already sent today
            long l2 = MmkvStore.getStore().getLong(-1L, W.Wwv(new byte[]{}, new byte[]{}));
            // -1 is the default when no timestamp is stored, so a first run is never skipped.
            if (l2 != -1L && DateUtils.isToday(l2)) {
                return;
            }
        }
        String string3 = string2 == null ? "" : string2;
        if (string3.length() == 0) {
            string3 = CachedPrefs.getStoredValue();
        }
        // A missing value alone does not stop the report: it proceeds with an empty or null value
        // as long as a token exists.
        if (string3 == null || string3.length() == 0) {
            String token = MmkvStore.getToken();
            if (token == null || token.length() == 0) {
                return;
            }
        }
        sentFlags.put(0, Boolean.TRUE);
        String eventName = W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(eventName, (Bundle)null);
        PriApp app = PriApp.instance;
        // Receives both the resolved value and the original argument, which may still be null.
        KeyValueUploader keyValueUploader = new KeyValueUploader(string3, string2, null);
        CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), keyValueUploader);
    }
}
