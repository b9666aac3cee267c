/*
 * One-method view of a deleter that gives back the count of rows removed.
 */
package app.bridge;

/** Another name of app.bridge.DeleteAdapter (a deletion adapter, which implements it), read by CacheCoroutine. */
public interface DeletionAdapter {
    int delete(Object row);
}
