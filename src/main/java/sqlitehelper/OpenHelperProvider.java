/*
 * Carries the inputs for building an open helper, all fixed at construction except the
 * write-ahead-logging flag.
 */
package sqlitehelper;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What a database open helper is made from (ViewBindingFactory kind 8 makes it): the context, the file
 * name (null for a database in memory), the callback of the schema, whether the file goes to the no-backup
 * folder and whether write-ahead logging is on.
 */
public final class OpenHelperProvider {
    public final Context context;
    /**
     * Null means a database in memory with no file.
     */
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    /**
     * When true, the file goes to the no-backup folder.
     */
    public final boolean useNoBackupDirectory;
    /**
     * The only mutable field, so it can be switched after construction.
     */
    public boolean writeAheadLoggingEnabled;

    public OpenHelperProvider(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
