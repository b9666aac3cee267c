/*
 * Opens a local SQLite database under a fixed name and defines three tables: queued events with
 * their attempt counts, per-backend contexts with their next request time, and dropped-event
 * counts keyed by log source and reason. recordLogEventDropped adds into the last table.
 * runInTransaction runs a caller's step atomically, and toIdList formats ids for an IN clause.
 */
package app.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

import app.telemetry.DropReason;
import persistence.ResultListener;

/**
 * The queue of events waiting to be sent, in a database of its own: the events with their send
 * attempts, the time of the next request per backend, and the counts of dropped events.
 */
public final class EventStore extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "com.google.android.datatransport.events";

    public EventStore(Context context) {
        // Version 1 with no cursor factory, so onCreate builds the tables only when the file does
        // not exist yet.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, "
                + "num_attempts INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, "
                + "priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, "
                + "events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The ids as an SQL list: "(1,2,3)". */
    public static String toIdList(Iterable ids) {
        // For example, ids 4, 7 and 9 give "(4,7,9)", and an empty iterable gives "()". Each id is
        // appended through its string form.
        StringBuilder list = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            list.append(iterator.next());
            if (iterator.hasNext()) {
                list.append(',');
            }
        }
        return list.append(')').toString();
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Adds the count to the dropped events of the source for the reason. */
    public void recordLogEventDropped(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] key = {logSource, String.valueOf(reason.number)};
        // INSERT OR IGNORE makes sure a row with count 0 exists without touching a row that is
        // already there, so the UPDATE that follows always has a row to add to.
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)",
                key);
        // For example, recording 3 and then 5 drops for the same source and reason leaves
        // events_dropped_count at 8.
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? "
                + "WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.number});
    }

    /** Runs the step on the database in one transaction and gives back its result. */
    public Object runInTransaction(ResultListener step) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = step.apply(db);
            // The transaction is marked successful only after step returns. If step throws,
            // endTransaction rolls back all it wrote and the exception propagates to the caller.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
