/*
 * A final subclass adding nothing; Room's helper compares the database's stored hash with
 * identityHash, or legacyHash, when opening.
 */
package openhelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Another name of Room's RoomOpenHelper, read by BiInfoDB_Impl. */
public final class OpenHelper extends RoomOpenHelper {
    public OpenHelper(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
