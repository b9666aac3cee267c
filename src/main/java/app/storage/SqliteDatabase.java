/*
 * Adapts RoomDatabase for the app's databases. The Map-typed overrides that Room calls forward to
 * hooks that subclasses override. clearAllTables empties the schema by listing tables from
 * sqlite_master. The onSchema methods run the builder's callbacks at the points where the schema
 * delegate calls them. Every check method forwards to assertNotSuspendingTransaction, except
 * checkState, which calls assertNotMainThread.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of the app's four Room databases (a thin class on Room's RoomDatabase): it clears every
 * table, hands Room the auto-migrations and type converters under the names the generated _Impl
 * classes give them, takes the steps of the schema delegate when the file is created, opened or
 * dropped, and answers the checks that the DAO code calls under several names.
 */
public abstract class SqliteDatabase extends RoomDatabase implements storage.StorageDatabase {

    /** The auto-migrations; the _Impl classes take the specs as a LinkedHashMap. None by default. */
    public List getAutoMigrations(LinkedHashMap<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // A fresh empty list on every call, so Room applies no auto-migrations unless a subclass
        // overrides this.
        return new ArrayList();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Room passes a plain Map. Copying it into a LinkedHashMap keeps its iteration order and
        // picks the overload that subclasses override.
        LinkedHashMap<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs = new LinkedHashMap<>(autoMigrationSpecs);
        return getAutoMigrations(specs);
    }

    /** Each DAO class with the type converters it needs, as BiInfoDB_Impl names the map. None by default. */
    public Map getTypeConverters() {
        // An empty map means no DAO requires a type converter.
        return new HashMap();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return getTypeConverters();
    }

    /** Deletes the rows of every table of the schema, in one transaction, then compacts the file. */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        // Lists user tables only. SQLite's own sqlite_-prefixed tables (the backslash escapes the
        // underscore in LIKE), Android's metadata table and Room's master table are skipped, so
        // Room's schema record survives the clear.
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite\\_%' ESCAPE '\\' AND name NOT IN ('android_metadata', 'room_master_table')");
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            // The cursor is closed even if reading fails, and before any delete starts.
            cursor.close();
        }
        try {
            beginTransaction();
            for (String table : tables) {
                // Backticks inside a table name are doubled so the quoted identifier stays intact.
                db.execSQL("DELETE FROM `" + table.replace("`", "``") + "`");
            }
            setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a DELETE throws. If setTransactionSuccessful was not
            // reached, every delete is rolled back.
            endTransaction();
            // A full WAL checkpoint writes the log's pages back into the main file before the file
            // is compacted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call is nested
            // inside an outer one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** The schema delegate's step after the tables of a new file are made: the builder's callbacks. */
    public void onSchemaCreated(SupportSQLiteDatabase db) {
        // mCallbacks holds the builder's callbacks and is null when none were added.
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** The schema delegate's step when the file is open: keeps it, starts the invalidation tracker, runs the callbacks. */
    public void onSchemaOpened(SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker started before the callbacks run, so
        // queries made by a callback find a usable database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** The schema delegate's step after its tables were dropped by a destructive migration. */
    public void onSchemaDropped(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    /** Room's check before a blocking query: not inside a suspending transaction. */
    public void assertAccessible() {
        assertNotSuspendingTransaction();
    }

    /** Room's check before a blocking query: not inside a suspending transaction. */
    public void checkAccess() {
        assertNotSuspendingTransaction();
    }

    /** Room's check before a blocking query: not inside a suspending transaction. */
    @Override
    public void checkNotSuspending() {
        assertNotSuspendingTransaction();
    }

    /** Room's check before a statement is compiled (read by ViewBindingFactory): not on the main thread. */
    public void checkState() {
        assertNotMainThread();
    }

    /** Room's check before a blocking query: not inside a suspending transaction. */
    public void prepare() {
        assertNotSuspendingTransaction();
    }

    /** Room's check before a blocking query: not inside a suspending transaction. */
    public void open() {
        assertNotSuspendingTransaction();
    }

    /** Room's check before a blocking query: not inside a suspending transaction. */
    public void lock() {
        assertNotSuspendingTransaction();
    }
}
