/*
 * Passes configuration, delegate and both hashes on unchanged; RoomOpenHelper does the schema
 * creation, migration and hash checks at open.
 */
package opening;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Another name of Room's RoomOpenHelper, read by DomainDatabase_Impl and WebDatabase_Impl. */
public final class OpenCallback extends RoomOpenHelper {
    public OpenCallback(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
