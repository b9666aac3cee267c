/*
 * Extends DatabaseBuilder with a shared flag that get folds into allowMainThreadQueries just
 * before it builds the Room database.
 */
package app.storage;

import android.content.Context;

import androidx.room.RoomDatabase;

import persistence.DatabaseBuilder;

/** Another name of persistence.DatabaseBuilder, read by WebStoreDbProvider. */
public final class DependencyRef<T extends RoomDatabase> extends DatabaseBuilder<T> {
    /** Lets the DAOs run on the main thread (allowMainThreadQueries). */
    public boolean shared;

    public DependencyRef(Context context, Class<T> databaseClass, String name) {
        super(context, databaseClass, name);
    }

    /** The database (build). */
    public T get() {
        // The |= can only switch main-thread queries on, so a false shared never clears an earlier
        // true.
        allowMainThreadQueries |= shared;
        return build();
    }
}
