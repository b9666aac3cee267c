/*
 * Static, process-wide storage shared by the cleaning screens, plus a helper that removes a
 * leftover file.
 */
package cleanup;

import java.io.File;
import java.util.ArrayList;

/**
 * The categories of the browser-data clean, filled by the scanning screen and read by the result and the
 * deleting screens (as entries or categories: one list).
 */
public final class CleanupRegistry {
    public static final ArrayList entries = new ArrayList();
    /**
     * Both names refer to the same list object, so anything added through one is visible through
     * the other.
     */
    public static final ArrayList categories = entries;

    private CleanupRegistry() {
    }

    /** After a child of the cache folder was deleted with its content: removes what is left of it. */
    public static void onFileDeleted(File file) {
        if (file.exists()) {
            file.delete();
        }
    }
}
