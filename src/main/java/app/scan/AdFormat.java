/*
 * Enumerates the junk-scan kinds, and the declaration order is the listing order of the groups.
 * Every static field below is the same constant under another name. An == check or a switch on an
 * alias therefore matches its constant, for example READ == TEMP.
 */
package app.scan;

/**
 * The kind of a junk-scan item and of the group that holds it, in the order the result screen lists
 * the groups. HISTORY (empty folders) and CLIPBOARD are counted by items; the others by their bytes.
 * The other names the code reads stand for the same kinds.
 */
public enum AdFormat {
    CACHE,
    DOWNLOAD,
    FILE,
    TEMP,
    HISTORY,
    CLIPBOARD;

    /** Files matched by the two package-file name patterns of the scan. */
    public static final AdFormat LOAD = DOWNLOAD;
    /** Files matched by the last name pattern of the scan. */
    public static final AdFormat READ = TEMP;
    /** Empty folders. */
    public static final AdFormat EMPTY_FOLDER = HISTORY;

    /** The two kinds counted by items, not added to the byte totals. */
    public static final AdFormat EXCLUDED = HISTORY;
    /**
     * Like EXCLUDED, each of these names resolves to HISTORY or CLIPBOARD itself, not to a copy.
     */
    public static final AdFormat UNTRACKED = CLIPBOARD;
    public static final AdFormat ENTRIES = HISTORY;
    public static final AdFormat RECORDS = CLIPBOARD;
    public static final AdFormat SIZE_HIDDEN = HISTORY;
    public static final AdFormat SIZE_HIDDEN_OTHER = CLIPBOARD;
}
