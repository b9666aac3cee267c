/*
 * Implementations supply the cache directories as batches and carry out the trim; callers see only
 * these two operations.
 */
package cleanup;

import java.util.ArrayList;

/**
 * The video cache's directories, each with the number of files it may hold (FileBatch), and the trim
 * that deletes the oldest files of a full one.
 */
public interface ComponentAccessor {
    ArrayList listCacheDirs();

    void trimOldFiles();
}
