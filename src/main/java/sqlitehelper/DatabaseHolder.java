/*
 * Caches one FrameworkSQLiteDatabase wrapper and reuses it while the same SQLiteDatabase is passed
 * in.
 */
package sqlitehelper;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Keeps the one wrapper of an open database, so that every callback of an open helper gets the same one.
 */
public final class DatabaseHolder {
    public FrameworkSQLiteDatabase database;
    private SQLiteDatabase wrappedDb;

    public FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        // A new wrapper is made on the first call or when a different SQLiteDatabase arrives;
        // passing the same instance twice returns the same wrapper.
        if (database == null || wrappedDb != db) {
            database = new FrameworkSQLiteDatabase(db);
            wrappedDb = db;
        }
        return database;
    }
}
