/*
 * Static factory that only wraps its three arguments in a new DependencyRef. It opens nothing
 * itself, and each call returns a separate builder.
 */
package app.persistence;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.storage.DependencyRef;

/** dbfactory.DatabaseFactory under the name WebStoreDbProvider reads: a builder of a database class. */
public final class Resolver {
    private Resolver() {}

    /** A builder of the database class in the file of the given name under the app's databases. */
    public static <T extends RoomDatabase> DependencyRef<T> resolve(Context context, Class<T> databaseClass, String name) {
        return new DependencyRef<>(context, databaseClass, name);
    }
}
