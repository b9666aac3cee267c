/*
 * Immutable pair of a search string and its time, both final and set only by the constructor.
 */
package app.model;

/**
 * A row of the search-history table of WebDatabase: a submitted search and the time it was last made.
 */
public final class HistoryEntry {
    public final String query;
    public final long time;

    public HistoryEntry(String query, long time) {
        this.query = query;
        this.time = time;
    }
}
