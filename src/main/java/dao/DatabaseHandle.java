/*
 * Builds its insert and delete adapters from the single database it is given, so both adapters
 * work against that same database; a delete wraps the adapter's batch in a transaction.
 */
package dao;

import app.bridge.DeleteAdapter;
import app.storage.SqliteDatabase;

import bridge.EntityAdapter;

import java.util.List;

/**
 * The DAO of BiInfoDB: the ad revenue rows (entity.RevenueEntry) waiting for their upload. The rows are
 * written through the insertion adapter and read by the uploader's own query; uploaded rows are deleted.
 */
public final class DatabaseHandle {
    public final SqliteDatabase database;
    public final EntityAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;

    public DatabaseHandle(SqliteDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityAdapter(database, 0);
        this.deleteAdapter = new DeleteAdapter(database, 0);
    }

    /** Deletes the given revenue rows in one transaction. */
    public void delete(List records) {
        // This check runs before anything else, so if it fails, no transaction has been begun.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All the rows go through in one batch; an empty list still begins and ends a
            // transaction that changes nothing.
            deleteAdapter.handleMultiple(records);
            database.setTransactionSuccessful();
        } finally {
            // Runs even when the adapter throws; in that case the transaction was never marked
            // successful, so ending it does not keep the deletes.
            database.endTransaction();
        }
    }
}
