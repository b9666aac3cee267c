/*
 * A mutable holder for one shown ad's cache slot. The slot field can be replaced after
 * construction, and the registry map holds this same object.
 */
package ads;

import cacheslot.CacheSlot;

/**
 * An ad being shown with a video, with the cache slot of the video; while it is in
 * {@link SlotRegistryHolder#registry} the cache trim keeps its files.
 */
public final class AdSlotRegistry {
    public CacheSlot cacheSlot;

    public AdSlotRegistry(CacheSlot cacheSlot) {
        this.cacheSlot = cacheSlot;
    }
}
