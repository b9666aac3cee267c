/*
 * Inserts every row the iterable yields, in a single call.
 */
package dao;

/** Another name of bridge.EntityAdapter (an insertion adapter), read by DomainListLoader. */
public interface EntityInserter {
    void insertAll(Iterable rows);
}
