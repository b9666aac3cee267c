/*
 * A plain SQLiteOpenHelper that opens the named file at the given version with the default cursor
 * factory, and passes creation and upgrades to an EventStore built from the same context.
 */
package schema;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.store.EventStore;

/**
 * The event queue's database (the tables of app.store.EventStore) opened under the given name and version.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Holds the table definitions; this helper only forwards the framework's callbacks to it.
     */
    private final EventStore schema;

    public DatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
        this.schema = new EventStore(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        schema.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Called by the framework when the file's stored version is lower than the one given here;
        // both numbers are passed on unchanged.
        schema.onUpgrade(db, oldVersion, newVersion);
    }
}
