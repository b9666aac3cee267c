/*
 * Two final fields set once by the constructor. files may be null, so readers must check it before
 * counting or sorting.
 */
package cleanup;

import java.io.File;

/**
 * The files of one cache directory (null when it cannot be listed) and the count at which its oldest
 * files are trimmed.
 */
public final class FileBatch {
    public final File[] files;
    public final int keepCount;

    public FileBatch(File[] files, int keepCount) {
        this.files = files;
        this.keepCount = keepCount;
    }
}
