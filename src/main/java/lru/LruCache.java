package lru;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that holds at most maxSize entries and drops the eldest one (the least recently used when
 * accessOrder is set, else the first put) when a put goes beyond it.
 */
public final class LruCache extends LinkedHashMap {
    public final int maxSize;

    public LruCache(int maxSize, boolean accessOrder) {
        super(16, 0.75f, accessOrder);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }
}
