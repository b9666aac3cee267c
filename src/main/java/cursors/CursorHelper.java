/*
 * Forwards the lookup to Room with no change, so callers get the same index, and the same failure,
 * as they would by calling Room directly.
 */
package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's cursor helper (androidx.room.util.CursorUtil) under the name LoadEntriesJob reads. */
public final class CursorHelper {
    private CursorHelper() {}

    /** The index of the named column of the cursor; IllegalArgumentException when it has none. */
    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
