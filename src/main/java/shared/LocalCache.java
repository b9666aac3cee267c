/*
 * Gives each thread its own PathMeasure, created lazily on that thread's first get, so threads
 * never share one measure.
 */
package shared;

import android.graphics.PathMeasure;

/**
 * One PathMeasure per thread, reused while paths are trimmed.
 */
public final class LocalCache extends ThreadLocal<PathMeasure> {
    @Override
    protected PathMeasure initialValue() {
        return new PathMeasure();
    }
}
