/*
 * Bridges the framework SQLiteOpenHelper to an androidx SupportSQLiteOpenHelper.Callback: each
 * lifecycle method wraps the raw database through the shared DatabaseHolder and forwards it.
 * Because the holder reuses its wrapper for the same database, configure, create, upgrade and open
 * all see one wrapper object.
 */
package sqlitehelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The framework open helper of a database that hands each step (configure, create, upgrade, downgrade,
 * open) to the schema callback, with the database wrapped once through the holder.
 */
public final class OpenHelperImpl extends SQLiteOpenHelper {
    public final DatabaseHolder holder;
    public final SupportSQLiteOpenHelper.Callback callback;

    public OpenHelperImpl(Context context, String name, DatabaseHolder holder, SupportSQLiteOpenHelper.Callback callback) {
        // The version comes from the callback, so the framework decides between create and upgrade
        // against the callback's version.
        super(context, name, null, callback.version);
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // The framework calls this before create, upgrade or open, so the wrapper made here is the
        // one the later steps reuse.
        callback.onConfigure(holder.wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(holder.wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(holder.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Forwarded instead of using the framework default, which throws on downgrade, so the
        // callback decides what happens.
        callback.onDowngrade(holder.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(holder.wrap(db));
    }
}
