/*
 * Holds a supplier that yields the store's file. The static set and lock are shared by all
 * instances, so any check or change of the open files must hold FILES_LOCK.
 */
package datastore;

import app.functional.ThunkSupplier;

import java.util.HashSet;
import java.util.Set;

/**
 * A key-value store kept in one file (ViewBindingFactory kind 27 gives its file): the file comes from the
 * provider, and a file may back one active store only (OPEN_FILES, guarded by FILES_LOCK).
 */
public final class FileDataStore {
    public static final Object FILES_LOCK = new Object();
    public static final Set<String> OPEN_FILES = new HashSet<>();

    /**
     * The file is obtained by invoking this supplier, not from a stored path.
     */
    public final ThunkSupplier fileProvider;

    public FileDataStore(ThunkSupplier fileProvider) {
        this.fileProvider = fileProvider;
    }
}
