/*
 * Wraps a pooled RoomSQLiteQuery and forwards every query and binding call to it, so it can go
 * wherever a SupportSQLiteQuery or program is expected. The calls run in this order: acquire or
 * compile, bind, query, then release once the cursor is closed. After release the pooled object
 * may be handed to another caller.
 */
package app.storage;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A read query with its arguments, taken from Room's pool of queries (a thin class on RoomSQLiteQuery,
 * whose acquire takes the SQL first): bind the arguments, pass it to SqliteDatabase.query and release
 * it back to the pool when the cursor is closed.
 */
public final class SqlStatement implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final RoomSQLiteQuery query;

    /**
     * The constructor is private, so instances come only from acquire or compile, and each of
     * those takes a query from the pool.
     */
    private SqlStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** A pooled query for the SQL with room for the given number of arguments. */
    public static SqlStatement acquire(int argumentCount, String sql) {
        return new SqlStatement(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** The same as acquire. */
    public static SqlStatement compile(int argumentCount, String sql) {
        return acquire(argumentCount, sql);
    }

    /** Gives the query back to the pool; it must not be used afterwards. */
    public void release() {
        // After this, binding or querying through this wrapper would touch a pooled object that
        // another caller may now hold.
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // Copies the arguments stored on this query onto the statement that runs it.
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        // Closing is separate from release, and only release returns the query to the pool.
        query.close();
    }
}
