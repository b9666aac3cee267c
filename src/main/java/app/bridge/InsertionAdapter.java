/*
 * One-method view that takes an entity row and gives back a long.
 */
package app.bridge;

/** Another name of bridge.EntityAdapter (an insertion adapter), read by ComponentFactory. */
public interface InsertionAdapter {
    long insertAndReturnId(Object row);
}
