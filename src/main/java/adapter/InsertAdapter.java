/*
 * A single-method contract for inserting one row, which is passed as an untyped object.
 */
package adapter;

/** Another name of bridge.EntityAdapter (an insertion adapter, which implements it), read by AdValueReporter. */
public interface InsertAdapter {
    void insert(Object row);
}
