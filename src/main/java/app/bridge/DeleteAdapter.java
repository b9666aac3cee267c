/*
 * Chooses the DELETE statement and its key binding from kind. The kind must match the type of row
 * passed in, because bind casts the row to that kind's entity. delete and clearPage both go
 * through handle, which runs the statement for the row and returns how many rows it removed.
 */
package app.bridge;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AppStateTracker;
import app.model.Bookmark;
import app.model.HistoryItem;
import app.model.PageEntry;
import app.storage.SqliteDatabase;

import entity.RevenueEntry;

/**
 * The deletion adapters of the app's Room tables (Room's EntityDeletionOrUpdateAdapter): each deletes
 * the row with the key of the entity it is given. Kinds: 0 revenue rows (BiInfoDB), and in WebDatabase
 * 1 history visits, 2 tabs, 3 pages of a tab, 6 bookmarks.
 */
public class DeleteAdapter extends EntityDeletionOrUpdateAdapter<Object>
        implements DeletionAdapter, EntryStore, dao.PageDeleteAdapter {
    public final int kind;

    public DeleteAdapter(SqliteDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 0 to 3 falls to the bookmark statement, which keys on url rather
        // than on a numeric id; kind 6 arrives here.
        switch (kind) {
            case 0:
                return "DELETE FROM `bi_info` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `history` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `tab` WHERE `id` = ?";
            case 3:
                return "DELETE FROM `page` WHERE `id` = ?";
            default:
                return "DELETE FROM `bookmark` WHERE `url` = ?";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object row) {
        // Each case must agree with the createQuery case for the same kind, binding the single
        // placeholder at index 1.
        switch (kind) {
            case 0:
                statement.bindLong(1, ((RevenueEntry) row).id);
                return;
            case 1:
                statement.bindLong(1, ((HistoryItem) row).id);
                return;
            case 2:
                statement.bindLong(1, ((AppStateTracker) row).id);
                return;
            case 3:
                statement.bindLong(1, ((PageEntry) row).id);
                return;
            default: {
                String url = ((Bookmark) row).url;
                if (url == null) {
                    // A null url binds SQL NULL, and url = NULL never matches, so deleting such a
                    // bookmark removes nothing and returns 0.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, url);
                }
            }
        }
    }

    /** Deletes the row of the entity; the number of rows deleted. */
    @Override
    public int delete(Object row) {
        // Both interface methods share handle, so either name reaches the same delete.
        return handle(row);
    }

    /** Deletes the row of the entity; the number of rows deleted. */
    @Override
    public int clearPage(Object row) {
        return handle(row);
    }
}
