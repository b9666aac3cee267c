/*
 * One-method view; insert takes the row and returns nothing.
 */
package app.bridge;

/** Another name of bridge.EntityAdapter (an insertion adapter), read by PageInsertTask. */
public interface PageDao {
    void insert(Object row);
}
