/*
 * Filters file names for directory listings by a kind fixed at construction; it never looks at the
 * directory argument.
 */
package app.cache;

import java.io.File;
import java.io.FilenameFilter;

/**
 * The file filters of the crash-report store (FileStore): kind 0 takes every named file, kind 1 the
 * event files of a session (their names begin with "event", as FileStore.persistEvent writes them).
 */
public final class SessionFileFilter implements FilenameFilter {
    public final int kind;

    public SessionFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Kind 1 is the only special case, so any other value, not just 0, keeps every non-null
        // name. Example: "event123" passes kind 1, but "session.meta" does not.
        if (kind == 1) {
            return name != null && name.startsWith("event");
        }
        return name != null;
    }
}
