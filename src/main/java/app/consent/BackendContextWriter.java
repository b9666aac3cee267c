/*
 * Implements three single-method callbacks in one class, each reading the same two fields
 * differently. As a gc.a callback, it passes an s0 result to r0.MMnNV together with the stored
 * context and long. As a database function, it writes next_request_ms for a transport context
 * keyed by backend name and priority. As a consent-update failure listener, it logs the elapsed
 * seconds to analytics and then runs a callback.
 */
package app.consent;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.SystemClock;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.ralletia.browser.open.OpenActivity;

import analytics.AnalyticsHolder;
import app.functional.ThunkSupplier;
import mapping.PriorityMapper;
import persistence.ResultListener;
import runtime.AppWidgetHelper;
import transport.TransportContext;

// Shared callback for three single-method interfaces; what the context field
// holds depends on which of them the instance is used as.
public final class BackendContextWriter
        implements ConsentInformation.OnConsentInfoUpdateFailureListener,
                ResultListener, gc.a {
    /**
     * Each method casts this to its own type: s0.a in a, TransportContext in apply, and
     * ThunkSupplier in the failure listener, so a mismatched instance throws ClassCastException.
     */
    public final Object context;
    /**
     * In apply this is the value stored in the database; in the failure listener it is a start
     * time on the elapsedRealtime clock, in milliseconds.
     */
    public final long nextRequestMs;

    public BackendContextWriter(long nextRequestMs, TransportContext context) {
        this.nextRequestMs = nextRequestMs;
        this.context = context;
    }

    public BackendContextWriter(Object context, long nextRequestMs) {
        this.context = context;
        this.nextRequestMs = nextRequestMs;
    }

    @Override
    public void a(Object input) {
        s0 result = (s0) input;
        r0.MMnNV((s0.a) context, nextRequestMs, result);
    }

    // Stores the next request time for the transport context, inserting a row
    // when no existing one was updated.
    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextRequestMs);
        TransportContext tc = (TransportContext) context;
        // Priority is converted with PriorityMapper.toInt, and the insert below uses the same
        // conversion, so a later update finds the row it inserted.
        String[] whereArgs = {tc.backendName, String.valueOf(PriorityMapper.toInt(tc.priority))};
        int rows = db.update("transport_contexts", values,
                    "backend_name = ? and priority = ?", whereArgs);
        // update returns the number of rows it changed, so zero means no row exists for this pair;
        // values already holds next_request_ms, so only the key columns are added.
        if (rows < 1) {
            values.put("backend_name", tc.backendName);
            values.put("priority", PriorityMapper.toInt(tc.priority));
            db.insert("transport_contexts", null, values);
        }
        return null;
    }

    // Logs the seconds elapsed since the stored start time, then runs the callback.
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        String tag = OpenActivity.TAG;
        String name = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        ThunkSupplier callback = (ThunkSupplier) context;
        AppWidgetHelper.checkNotNull(callback, name);

        String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        Bundle elapsedData = new Bundle();
        String elapsedKey = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        // For example, elapsedRealtime 125000 and a start of 5000 give 120; integer division
        // truncates, so 1999 ms gives 1.
        long elapsedSeconds = (SystemClock.elapsedRealtime() - nextRequestMs) / 1000;
        elapsedData.putString(elapsedKey, String.valueOf(elapsedSeconds));
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().analytics.zza(eventName, elapsedData);
        callback.invoke();
    }
}
