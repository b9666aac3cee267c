/*
 * Fixes the disk cache strategy for snapshot images at NONE, so Glide stores nothing from these
 * loads on disk.
 */
package app.imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk caching of the tab snapshots: DEFAULT keeps none, since a tab's snapshot is written again under the
 * same file name.
 */
public final class CacheStrategy {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.NONE;

    private CacheStrategy() {
    }
}
