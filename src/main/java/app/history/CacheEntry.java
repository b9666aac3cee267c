package app.history;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a timestamp and a list of items.
 */
public final class CacheEntry {

    public final long timestamp;

    public final List items;
    // The day and its pages as MultiTypeAdapter reads them
    public final long time;
    public final List entries;

    public CacheEntry(long timestamp, ArrayList items) {

        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});

        this.timestamp = timestamp;
        this.items = items;
        this.time = timestamp;
        this.entries = items;
    }
}
