/*
 * Inserts a single row object in one call.
 */
package dao;

/** Another name of bridge.EntityAdapter (an insertion adapter, which implements it), read by HistorySaveCoroutine. */
public interface HistoryInsertAdapter {
    void insert(Object row);
}
