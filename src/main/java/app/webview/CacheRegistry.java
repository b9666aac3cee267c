/*
 * Keeps process-wide static lookup tables keyed by URL and by id, plus a pending list. It also has
 * a check that treats the codes 0, 4, 6, 7, 8 and 9 as skippable.
 */
package app.webview;

import java.util.ArrayList;
import java.util.HashMap;

public final class CacheRegistry {
    public static final HashMap entriesByUrl = new HashMap<>();
    public static final HashMap entriesById = new HashMap<>();
    public static final ArrayList pendingEntries = new ArrayList<>();

    public static final boolean isSkippableCode(int code) {
        return code == 0 || code == 4 || code == 6 || code == 7 || code == 8 || code == 9;
    }
}
