/*
 * Holds the report folders and static helpers that reach and remove files inside them.
 */
package app.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The folders of the crash-report store (FileStore): the folder of the open sessions, one folder per
 * session, and the folders of the finished reports (priority, native and the others).
 */
public final class ActivityRef {
    public final File sessionsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;
    public final File reportsDir;

    public ActivityRef(File sessionsDir, File priorityReportsDir, File nativeReportsDir, File reportsDir) {
        this.sessionsDir = sessionsDir;
        this.priorityReportsDir = priorityReportsDir;
        this.nativeReportsDir = nativeReportsDir;
        this.reportsDir = reportsDir;
    }

    /** The file of the given name in the session's folder, which is made when missing. */
    public File getSessionFile(String sessionId, String fileName) {
        File sessionDir = new File(sessionsDir, sessionId);
        // mkdirs also makes any missing parents; its result is not checked, so a failure shows up
        // only when the returned file is used.
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }

    /** The array as a list; an empty list for null. */
    public static List safeArrayToList(Object[] array) {
        // Gives a mutable ArrayList copy for a non-null array; for null it gives the shared empty
        // list, which rejects changes.
        return array == null ? Collections.emptyList() : new ArrayList(Arrays.asList(array));
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void recursiveDelete(File file) {
        // listFiles gives null for a plain file, so the loop is skipped and only that file is
        // deleted; children are deleted first because a folder must be empty before it can be
        // deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                recursiveDelete(child);
            }
        }
        file.delete();
    }
}
