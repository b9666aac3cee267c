/*
 * Keeps the database and an insertion adapter built on that same database at construction; both
 * fields are final and shared by every call.
 */
package app.weblinks;

import app.storage.SqliteDatabase;

import bridge.EntityAdapter;

/**
 * The DAO of WebStoreDb: the site tiles (WebLinkData). A tile is written, or replaced with its new
 * state, through the insertion adapter; the tiles are read by the loaders' own query.
 */
public class WebLinkDao {
    public final SqliteDatabase __db;
    public final EntityAdapter __insertionAdapter;

    public WebLinkDao(SqliteDatabase database) {
        this.__db = database;
        this.__insertionAdapter = new EntityAdapter(database, 2);
    }
}
