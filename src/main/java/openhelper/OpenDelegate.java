/*
 * Hands all four constructor arguments straight to RoomOpenHelper, which checks the stored schema
 * hashes against identityHash and legacyHash when the database opens.
 */
package openhelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Another name of Room's RoomOpenHelper, read by WebStoreDb_Impl. */
public final class OpenDelegate extends RoomOpenHelper {
    public OpenDelegate(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
