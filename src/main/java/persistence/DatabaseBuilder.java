/*
 * Wraps Room's builder for one database. The constructor creates the builder, callers set
 * allowMainThreadQueries, and build applies that option before Room builds.
 */
package persistence;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Builds one of the app's Room databases (a thin class on Room's builder, which it makes at once for
 * the class and file name given, so a name Room refuses fails here as in Room): set the options, then
 * build.
 */
public class DatabaseBuilder<T extends RoomDatabase> {
    public final RoomDatabase.Builder<T> builder;
    /** Lets the DAOs run on the main thread. */
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(Context context, Class<T> databaseClass, String name) {
        this.builder = Room.databaseBuilder(context, databaseClass, name);
    }

    /** The database, made by Room from its generated _Impl class; its file opens at the first query. */
    public T build() {
        if (allowMainThreadQueries) {
            // The option is applied only at build time, so setting the flag after build has no
            // effect on that database.
            builder.allowMainThreadQueries();
        }
        return builder.build();
    }
}
