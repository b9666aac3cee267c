/*
 * Bundles a cache entry's key, creation time, resource spec, slot metadata and backing
 * ComponentContainer into one record. Only the loader field can be reassigned after construction,
 * and elapsedAgeMs derives an age value from the stored creation time.
 */
package app.videocache;

import android.os.SystemClock;

import com.facebook.appevents.W;

public final class CachedItem {
    public final ThemeStyleSpec resource;
    public final ComponentContainer storage;
    public final long createdAtMs;
    public final String cacheKey;

    public final slotstore.SlotStore metadata;

    /**
     * The constructor leaves this unset, so it stays null until assigned.
     */
    public TextLabelHolder loader;

    public CachedItem(long createdAtMs, String cacheKey, ThemeStyleSpec resource, slotstore.SlotStore metadata, ComponentContainer storage) {
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        this.createdAtMs = createdAtMs;
        this.cacheKey = cacheKey;
        this.resource = resource;
        this.metadata = metadata;
        this.storage = storage;
    }

    public final long elapsedAgeMs() {
        return (createdAtMs + SystemClock.elapsedRealtime()) - app.storage.MmkvStore.getLongValue();
    }
}
