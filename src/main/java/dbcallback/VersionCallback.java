/*
 * Adds nothing to its parent; the constructor forwards the database and the kind unchanged.
 */
package dbcallback;

import app.storage.SqliteDatabase;

import schema.SchemaDelegate;

/** Another name of schema.SchemaDelegate, read by WebStoreDb_Impl. */
public final class VersionCallback extends SchemaDelegate {
    public VersionCallback(SqliteDatabase database, int kind) {
        super(database, kind);
    }
}
