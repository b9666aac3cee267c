/*
 * Mutable record of one tab. The no-argument constructor gives an empty snapshot path, id 0 and
 * the current time, and isPlaceholder starts false. setCapturePath later records where a snapshot
 * was written.
 */
package app.model;

/**
 * A browser tab as the tab table keeps it: its id, the file of its last snapshot (empty while the tab
 * shows Home) and the time it last changed. The "+" entry that ends the tab list is a placeholder.
 */
public final class AppStateTracker {
    public long id;
    public String url;
    public long extras;
    public boolean isPlaceholder;

    public AppStateTracker() {
        this("", 0L, System.currentTimeMillis());
    }

    public AppStateTracker(String url, long id, long extras) {
        this.url = url;
        this.id = id;
        this.extras = extras;
    }

    public void setCapturePath(String path) {
        this.url = path;
    }
}
