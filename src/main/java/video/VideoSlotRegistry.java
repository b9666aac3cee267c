/*
 * Ties a playing video to its cache slot. The static concurrent map is shared by all threads, and
 * the slot field is not final.
 */
package video;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cacheslot.CacheSlot;

/**
 * A video being played, with the cache slot its file sits in; while it is in {@link #slots} (by its key)
 * the cache trim keeps its files.
 */
public final class VideoSlotRegistry {
    public static final Map<String, VideoSlotRegistry> slots = new ConcurrentHashMap<>();

    public CacheSlot cacheSlot;

    public VideoSlotRegistry(CacheSlot cacheSlot) {
        this.cacheSlot = cacheSlot;
    }
}
