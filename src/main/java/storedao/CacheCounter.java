/*
 * Subclass of WebLinkDao that adds nothing; its constructor passes the database to the parent.
 */
package storedao;

import app.storage.SqliteDatabase;
import app.weblinks.WebLinkDao;

/** Another name of WebLinkDao, read by WebStoreDb and WebStoreDb_Impl. */
public final class CacheCounter extends WebLinkDao {
    public CacheCounter(SqliteDatabase database) {
        super(database);
    }
}
