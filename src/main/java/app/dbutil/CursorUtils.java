/*
 * A static helper with no instances that forwards to Room's strict column lookup, the same call
 * that app.db.CachePaths makes.
 */
package app.dbutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's cursor helper (androidx.room.util.CursorUtil) under the name HistoryGroupLoader reads. */
public final class CursorUtils {
    private CursorUtils() {}

    /** The index of the named column of the cursor; IllegalArgumentException when it has none. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
