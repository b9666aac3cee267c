/*
 * Adds nothing to its parent; both constructor arguments pass straight through to SchemaDelegate.
 */
package dbsupport;

import app.storage.SqliteDatabase;

import schema.SchemaDelegate;

/** Another name of schema.SchemaDelegate, read by BiInfoDB_Impl. */
public final class OpenHelperCallback extends SchemaDelegate {
    public OpenHelperCallback(SqliteDatabase database, int kind) {
        super(database, kind);
    }
}
