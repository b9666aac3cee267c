/*
 * A static helper with no instances; unlike the class of the same name in app.db, it does not
 * throw on a missing column.
 */
package app.dbutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's cursor helper (androidx.room.util.CursorUtil) under the name SearchHistoryLoader reads. */
public final class CachePaths {
    private CachePaths() {}

    /** The index of the named column of the cursor; -1 when it has none. */
    public static int getColumnIndex(Cursor cursor, String name) {
        // Callers must check for -1 before reading the column.
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
