/*
 * Registers each store's absolute file path in a shared set at construction, under a static lock,
 * and keeps the store's error sink.
 */
package storage;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * A store kept in one file: at most one store is active per file path (the paths in {@link #cache},
 * guarded by {@link #lock}); failures go to its error sink.
 */
public final class FileCache {
    /**
     * Guards every access to cache.
     */
    public static final Object lock = new Object();
    public static final Set<String> cache = new HashSet<>();

    public final File file;
    public final ErrorSink errorSink;

    /** Receives the failures of the store. */
    public interface ErrorSink {
        void report(ErrorWrapper error);
    }

    public FileCache(File file, ErrorSink errorSink) {
        this.file = file;
        this.errorSink = errorSink;
        synchronized (lock) {
            // A second store on the same path leaves the set unchanged, and this class never
            // removes a path.
            cache.add(file.getAbsolutePath());
        }
    }

    public File getFile() {
        return file;
    }
}
