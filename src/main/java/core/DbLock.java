/*
 * Holds the database's Lazy, so the database is built only when its value is first read.
 */
package core;

import kotlin.Lazy;

/** The companion of the web-store database (WebStoreDb.lock): it holds the database's lazy instance. */
public final class DbLock {

    public final Lazy instance;

    public DbLock(Lazy instance) {
        this.instance = instance;
    }
}
