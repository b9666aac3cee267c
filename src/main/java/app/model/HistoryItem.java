/*
 * Holds one visited page. Every field but id is final, so id alone can be filled in after the row
 * is inserted.
 */
package app.model;

/**
 * A row of the history table of WebDatabase: one visited page, with its title, its URL, the time of
 * the visit and the address of its icon. The id is given by the database (0 before the insert).
 */
public final class HistoryItem implements CacheItem {
    public long id;
    public final String title;
    public final String url;
    // The URL, shown under the title in the history list
    public final String subtitle;
    public final long timestamp;
    public final String imageUrl;

    public HistoryItem(long id, String title, String url, long timestamp, String imageUrl) {
        this.id = id;
        this.title = title;
        this.url = url;
        // The subtitle is always the same string as url, since the constructor takes no separate
        // value for it.
        this.subtitle = url;
        this.timestamp = timestamp;
        this.imageUrl = imageUrl;
    }
}
