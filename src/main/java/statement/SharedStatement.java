/*
 * Subclass of app.bridge.SharedStatement that also keeps its database, so callers can read it back
 * through getDatabase.
 */
package statement;

import app.storage.SqliteDatabase;

/** Another name of app.bridge.SharedStatement, read by ViewBindingFactory (which also reads its database). */
public class SharedStatement extends app.bridge.SharedStatement {
    /**
     * The same database that was passed to the parent constructor.
     */
    private final SqliteDatabase owner;

    public SharedStatement(SqliteDatabase database, int kind) {
        super(database, kind);
        this.owner = database;
    }

    public SqliteDatabase getDatabase() {
        return owner;
    }
}
