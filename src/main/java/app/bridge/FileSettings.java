/*
 * Adds no behavior; the database and kind pass straight to SharedStatement.
 */
package app.bridge;

import app.storage.SqliteDatabase;

/** Another name of SharedStatement, read by PanelHolder. */
public final class FileSettings extends SharedStatement {
    public FileSettings(SqliteDatabase database, int kind) {
        super(database, kind);
    }
}
