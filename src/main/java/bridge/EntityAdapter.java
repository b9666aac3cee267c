/*
 * Serves every table of the app's Room databases with one insertion adapter class. kind is fixed
 * at construction and picks both the SQL in createQuery and the field binding in bind. Room's
 * EntityInsertionAdapter runs the two together for each row. insertAll hands any iterable to
 * Room's batch insert, so each element must be of the class that bind casts to for this kind.
 */
package bridge;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.bridge.InsertionAdapter;
import app.bridge.PageDao;
import app.model.AppStateTracker;
import app.model.Bookmark;
import app.model.HistoryEntry;
import app.model.HistoryItem;
import app.model.PageEntry;
import app.storage.SqliteDatabase;
import app.weblinks.WebLinkData;

import dao.EntityInserter;

import entity.DomainEntry;
import entity.RevenueEntry;

/**
 * The insertion adapters of the app's Room tables (Room's EntityInsertionAdapter), one kind per table:
 * 0 revenue rows (BiInfoDB), 1 host verdicts (DomainDatabase), 2 web store tiles (WebStoreDb), and in
 * WebDatabase 3 history visits, 4 tabs, 5 pages of a tab, 6 bookmarks, 7 searches. A row whose id is 0
 * gets a new id from the database; a row with the key of a stored one replaces it.
 */
public class EntityAdapter extends EntityInsertionAdapter<Object> implements PageDao, InsertionAdapter, EntityInserter,
        historydb.HistoryInsertAdapter, dao.HistoryInsertAdapter, adapter.InsertAdapter {
    /**
     * Values 0 to 6 select a table, and every other value falls to the search-history case in both
     * createQuery and bind.
     */
    public final int kind;

    public EntityAdapter(SqliteDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // The placeholders must stay in step with the bind order below, which fills them by
        // 1-based position; for kind 4, url comes before id.
        switch (kind) {
            case 0:
                // OR ABORT makes a clashing row fail with a constraint error instead of replacing
                // the stored one, unlike every other kind.
                return "INSERT OR ABORT INTO `bi_info` (`event_data`,`currency_code`,`id`) VALUES (?,?,nullif(?, 0))";
            case 1:
                return "INSERT OR REPLACE INTO `domain` (`host`,`code`,`label`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `web_store` (`id`,`title`,`url`,`type`,`state`,`last_click_time`,`created_time`) VALUES (?,?,?,?,?,?,?)";
            case 3:
                // nullif turns a bound id of 0 into NULL, so SQLite assigns the next row id; any
                // other id is stored as given.
                return "INSERT OR REPLACE INTO `history` (`id`,`title`,`url`,`time`,`icon_url`) VALUES (nullif(?, 0),?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `tab` (`url`,`id`,`time`) VALUES (?,nullif(?, 0),?)";
            case 5:
                return "INSERT OR REPLACE INTO `page` (`id`,`page_id`,`url`) VALUES (nullif(?, 0),?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `bookmark` (`url`,`icon_url`,`title`,`time`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `search_history` (`query`,`time`) VALUES (?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object row) {
        switch (kind) {
            case 0: {
                // Each case casts the row to its table's model, so a row of another class throws
                // ClassCastException here.
                RevenueEntry entry = (RevenueEntry) row;
                statement.bindLong(1, entry.eventData);
                bindText(statement, 2, entry.currencyCode);
                statement.bindLong(3, entry.id);
                return;
            }
            case 1: {
                DomainEntry entry = (DomainEntry) row;
                bindText(statement, 1, entry.host);
                statement.bindLong(2, entry.code);
                bindText(statement, 3, entry.label);
                return;
            }
            case 2: {
                WebLinkData link = (WebLinkData) row;
                statement.bindLong(1, link.id);
                bindText(statement, 2, link.title);
                bindText(statement, 3, link.url);
                statement.bindLong(4, link.type);
                statement.bindLong(5, link.state);
                statement.bindLong(6, link.lastClickTime);
                statement.bindLong(7, link.createdTime);
                return;
            }
            case 3: {
                HistoryItem item = (HistoryItem) row;
                statement.bindLong(1, item.id);
                bindText(statement, 2, item.title);
                bindText(statement, 3, item.url);
                statement.bindLong(4, item.timestamp);
                bindText(statement, 5, item.imageUrl);
                return;
            }
            case 4: {
                AppStateTracker tab = (AppStateTracker) row;
                bindText(statement, 1, tab.url);
                // Bound second because the column list of kind 4 starts with url.
                statement.bindLong(2, tab.id);
                statement.bindLong(3, tab.extras);
                return;
            }
            case 5: {
                PageEntry page = (PageEntry) row;
                statement.bindLong(1, page.id);
                statement.bindLong(2, page.pageId);
                bindText(statement, 3, page.url);
                return;
            }
            case 6: {
                Bookmark bookmark = (Bookmark) row;
                bindText(statement, 1, bookmark.url);
                bindText(statement, 2, bookmark.iconUrl);
                bindText(statement, 3, bookmark.title);
                statement.bindLong(4, bookmark.time);
                return;
            }
            default: {
                // Reached for kind 7 and for any unknown kind.
                HistoryEntry search = (HistoryEntry) row;
                bindText(statement, 1, search.query);
                statement.bindLong(2, search.time);
            }
        }
    }

    /** Inserts every row of the list (Room's insert of an Iterable). */
    @Override
    public void insertAll(Iterable rows) {
        insert((Iterable<?>) rows);
    }

    /**
     * Strings go through this helper so that a null field is stored as SQL NULL instead of being
     * passed to bindString.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
