/*
 * A single instance that gives access to the lazily created WebDatabase.
 */
package storage;

import app.bridge.ImageHolder;

import com.ralletia.browser.web.db.WebDatabase;

/**
 * The web database as the page's bookmark action reads it: its historyDao is the bookmark DAO.
 */
public final class DatabaseProvider {
    private static final DatabaseProvider INSTANCE = new DatabaseProvider();

    private DatabaseProvider() {}

    public static DatabaseProvider get() {
        return INSTANCE;
    }

    public ImageHolder historyDao() {
        // Forces WebDatabase's lazy provider on the first call, then returns its getCookieDao
        // result.
        return ((WebDatabase) WebDatabase.lazyProvider.getValue()).getCookieDao();
    }
}
