/*
 * Adds nothing to EntityAdapter; the database and kind pass straight to its constructor.
 */
package app.bridge;

import app.storage.SqliteDatabase;

import bridge.EntityAdapter;

/** Another name of bridge.EntityAdapter (an insertion adapter), read by PanelHolder. */
public final class WebDatabaseAdapter extends EntityAdapter {
    public WebDatabaseAdapter(SqliteDatabase database, int kind) {
        super(database, kind);
    }
}
