/*
 * The constructor wires the history DAO's helpers to one database. The insertion adapter uses kind
 * 3, the history table with its nullif id. The deletion adapter and the clear statement both use
 * kind 1.
 */
package bridge;

import app.bridge.DeleteAdapter;
import app.bridge.SharedStatement;
import app.storage.SqliteDatabase;

/**
 * The history DAO of WebDatabase: the visited pages (app.model.HistoryItem). A visit is written through
 * the insertion adapter, one is deleted through the deletion adapter, all through the clear statement;
 * the visits are read by the history loader's own query.
 */
public final class PageDao extends app.bridge.HistoryDao {
    public final DeleteAdapter deletionAdapter;

    public PageDao(SqliteDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityAdapter(database, 3);
        this.deletionAdapter = new DeleteAdapter(database, 1);
        this.clearStatement = new SharedStatement(database, 1);
    }
}
