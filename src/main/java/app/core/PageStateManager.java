/*
 * Adds nothing to InstanceHolder; the constructor passes the lazy straight to it.
 */
package app.core;

import kotlin.Lazy;

/** Another name of common.InstanceHolder (the web database's lazy instance), read by EntryClearer, EntryDeleter and EntryLoader. */
public final class PageStateManager extends common.InstanceHolder {
    public PageStateManager(Lazy lazy) {
        super(lazy);
    }
}
