/*
 * An immutable pair of a video id and a file version, set once in the constructor and read through
 * the getters.
 */
package cacheslot;

/**
 * Where one cached video sits: its id and the version of its file.
 */
public final class CacheSlot {
    private final String id;
    private final int version;

    public CacheSlot(String id, int version) {
        this.id = id;
        this.version = version;
    }

    public String getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }
}
