/*
 * Starts a builder bound to a given database class and file name. Nothing is opened here, and each
 * call returns a separate builder.
 */
package dbfactory;

import android.content.Context;

import androidx.room.RoomDatabase;

import persistence.DatabaseBuilder;

/**
 * Where the app's Room databases are built from (Room.databaseBuilder under the app's name).
 */
public final class DatabaseFactory {
    private DatabaseFactory() {}

    /** A builder of the database class in the file of the given name under the app's databases. */
    public static <T extends RoomDatabase> DatabaseBuilder<T> databaseBuilder(Context context, Class<T> databaseClass, String name) {
        return new DatabaseBuilder<>(context, databaseClass, name);
    }
}
