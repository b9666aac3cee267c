/*
 * Adds no behavior; kind selects the same DELETE query and key binding as in DeleteAdapter.
 */
package app.bridge;

import app.storage.SqliteDatabase;

/** Another name of DeleteAdapter (a deletion adapter), read by PanelHolder. */
public final class WebDatabaseStatement extends DeleteAdapter {
    public WebDatabaseStatement(SqliteDatabase database, int kind) {
        super(database, kind);
    }
}
