/*
 * Chooses one of three fixed DELETE statements by kind; begin hands out Room's compiled statement,
 * which is shared between callers until it is released.
 */
package app.bridge;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.storage.SqliteDatabase;

/**
 * The fixed write statements of WebDatabase (Room's SharedSQLiteStatement): acquire, bind, execute in
 * a transaction, release. Kinds: 1 deletes every history visit, 3 the pages of the tab whose id is
 * bound first, 7 every saved search.
 */
public class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(SqliteDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 1:
                return "DELETE FROM `history`";
            case 3:
                // The page_id placeholder is bound by the caller after begin; if left unbound it
                // is NULL and matches no row.
                return "DELETE FROM `page` WHERE `page_id` = ?";
            default:
                // Every kind other than 1 and 3 lands here and deletes all saved searches, so an
                // unexpected kind clears that whole table.
                return "DELETE FROM `search_history`";
        }
    }

    /** The same as acquire: the statement, made once and then shared. */
    public SupportSQLiteStatement begin() {
        return acquire();
    }
}
