/*
 * Access order refreshes an entry on each read: with maxSize 2, putting a and b, reading a and
 * then putting c evicts b.
 */
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps at most maxSize entries, dropping the least recently used one (0: keeps none). */
public final class LruStore extends LinkedHashMap<Object, Object> {

    public final int maxSize;

    public LruStore(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > this.maxSize;
    }
}
