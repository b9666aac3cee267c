/*
 * Adds two chaining setters over Glide's RequestOptions. Each casts the returned options back to
 * ImageOptions so the calls can follow one another.
 */
package app.imageopts;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** The Glide options of a tab snapshot: prepare leaves the memory cache out, withCacheStrategy sets the disk caching. */
public final class ImageOptions extends RequestOptions {

    public final ImageOptions prepare() {
        return (ImageOptions) skipMemoryCache(true);
    }

    public final ImageOptions withCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageOptions) diskCacheStrategy(strategy);
    }
}
