/*
 * Deletes one row object and returns the int that the deletion reports.
 */
package dao;

/** Another name of app.bridge.DeleteAdapter (a deletion adapter, which implements it), read by RemovePageAction. */
public interface PageDeleteAdapter {
    int delete(Object row);
}
