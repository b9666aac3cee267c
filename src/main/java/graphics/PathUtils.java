package graphics;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import shared.LocalCache;

/**
 * Path helpers of the animation code: cuts a path down to the part a trim keeps.
 */
public final class PathUtils {
    public static final LocalCache LOCAL_CACHE = new LocalCache();

    private PathUtils() {}

    public static void trimPath(Path path, float start, float end, float offset) {
        Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
