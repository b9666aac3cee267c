/*
 * Single-method view; clearPage gives back the number of rows deleted.
 */
package app.bridge;

/** Another name of app.bridge.DeleteAdapter (a deletion adapter, which implements it), read by EntryClearer. */
public interface EntryStore {
    int clearPage(Object row);
}
