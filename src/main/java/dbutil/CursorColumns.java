/*
 * Forwards the lookup to Room with nothing added, giving the same index for a column that exists
 * and the same exception for one that does not.
 */
package dbutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's cursor helper (androidx.room.util.CursorUtil) under the name HostLookupCoroutine reads. */
public final class CursorColumns {
    private CursorColumns() {}

    /** The index of the named column of the cursor; IllegalArgumentException when it has none. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
