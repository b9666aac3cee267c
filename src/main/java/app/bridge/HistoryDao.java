/*
 * Holds the database and two write helpers as public fields that each subclass fills in its
 * constructor; nothing here sets them.
 */
package app.bridge;

import app.storage.SqliteDatabase;

import bridge.EntityAdapter;

/**
 * A DAO of WebDatabase whose rows are written through an insertion adapter and all deleted by a clear
 * statement, under the name ClearCacheLoop and HistoryGroupLoader read it by: the search-history DAO
 * (IncludedBinding) and the history DAO (bridge.PageDao) are ones.
 */
public abstract class HistoryDao {
    public SqliteDatabase database;
    public EntityAdapter insertAdapter;
    public SharedStatement clearStatement;
}
