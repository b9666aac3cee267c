/*
 * Checks that rows written through the app's DAOs are still there after their database is closed
 * and opened again. open builds each database through the app's DatabaseFactory under a per-test
 * file name with main-thread queries allowed, so DAO calls run synchronously on the test thread.
 * firstRow reads the rows back with plain SQL through SqlStatement and insists on exactly one row,
 * so each test writes one row per table and compares every column as text.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.Bookmark;
import app.model.HistoryItem;
import bridge.EntityAdapter;
import com.ralletia.browser.base.bi.db.BiInfoDB;
import com.ralletia.browser.web.db.WebDatabase;
import dao.DatabaseHandle;
import dbfactory.DatabaseFactory;
import entity.RevenueEntry;
import persistence.DatabaseBuilder;

/**
 * Storage: rows written through the DAOs outlive a reopen of their database.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // The app's database names are hidden strings (app/db/bootstrap/DatabaseProvider.java:36,41, which Room
    // refuses), so each test builds its database through the app's own builder under a file name of its own.
    private <T extends SqliteDatabase> T open(Class<T> type, String file) {
        // The builder is configured through its fields before build.
        DatabaseBuilder<T> builder = DatabaseFactory.databaseBuilder(context, type, file);
        // The tests run on the main thread, and every insert and query here is made there.
        builder.allowMainThreadQueries = true;
        return builder.build();
    }

    // The app reads its rows back with hidden queries (AdValueReporter, the history and bookmark loaders):
    // the tests read them with queries of their own through the app's SqlStatement.
    private static String[] firstRow(SqliteDatabase db, String sql) {
        // A statement with no bound arguments; the finally releases it even when the row-count
        // assertion fails.
        SqlStatement query = SqlStatement.acquire(0, sql);
        try (Cursor cursor = db.query(query, null)) {
            // The SQL is the assertion message, so a wrong count names the query that returned it.
            assertEquals(sql, 1, cursor.getCount());
            cursor.moveToFirst();
            String[] row = new String[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                // Every column is read as a string, so numbers compare as their decimal text:
                // 1_500_000L reads back as "1500000".
                row[i] = cursor.getString(i);
            }
            return row;
        } finally {
            query.release();
        }
    }

    @Test
    public void revenueRowOutlivesReopen() {
        BiInfoDB db = open(BiInfoDB.class, "revenue-test.db");
        DatabaseHandle dao = db.getBiInfoDao();
        // The insert is committed with setTransactionSuccessful before endTransaction; without
        // that mark endTransaction rolls the insert back.
        db.beginTransaction();
        try {
            dao.insertAdapter.insert(new RevenueEntry(1_500_000L, "USD", 0L));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Closing before reopening means the read goes through a new database object opened on the
        // same file.
        db.close();

        db = open(BiInfoDB.class, "revenue-test.db");
        String[] row = firstRow(db, "SELECT `event_data`, `currency_code`, `id` FROM `bi_info`");
        assertEquals("1500000", row[0]);
        assertEquals("USD", row[1]);
        // The id is not compared with a fixed value, only required to be positive, because the
        // database assigns it.
        assertTrue("the database gives the id", Long.parseLong(row[2]) > 0);
        db.close();
    }

    @Test
    public void historyAndBookmarkOutliveReopen() {
        WebDatabase web = open(WebDatabase.class, "web-test.db");
        web.getPageDao().insertAdapter.insert(new HistoryItem(0L, "Page", "https://example.org/a", 1000L, "example.org"));
        ((EntityAdapter) web.getCookieDao().insertAdapter).insert(new Bookmark("https://example.org/b", "icon", "Mark", 2000L));
        web.close();

        web = open(WebDatabase.class, "web-test.db");
        String[] visit = firstRow(web, "SELECT `title`, `url`, `time`, `icon_url` FROM `history`");
        // Joining with "|" compares the whole row in one assertion; the column order follows the
        // SELECT list.
        assertEquals("Page|https://example.org/a|1000|example.org", String.join("|", visit));
        String[] mark = firstRow(web, "SELECT `url`, `icon_url`, `title`, `time` FROM `bookmark`");
        assertEquals("https://example.org/b|icon|Mark|2000", String.join("|", mark));
        web.close();
    }
}
