/*
 * Adds nothing to DeleteAdapter: the constructor passes database and kind straight through.
 */
package bridge;

import app.bridge.DeleteAdapter;
import app.storage.SqliteDatabase;

/** Another name of app.bridge.DeleteAdapter (a deletion adapter), read by WebDatabase_Impl. */
public final class SharedStatement extends DeleteAdapter {
    public SharedStatement(SqliteDatabase database, int kind) {
        super(database, kind);
    }
}
