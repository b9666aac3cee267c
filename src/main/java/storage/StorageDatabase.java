/*
 * The transaction calls a database offers: begin, mark successful and end, plus
 * checkNotSuspending.
 */
package storage;

/** Another name of app.storage.SqliteDatabase (which implements it), read by RemovePageAction. */
public interface StorageDatabase {
    void checkNotSuspending();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
