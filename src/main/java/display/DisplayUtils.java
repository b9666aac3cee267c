/*
 * Converts density-independent pixels to pixels using the context's display metrics.
 */
package display;

import android.content.Context;
import android.util.TypedValue;

/**
 * Display unit conversions.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        // The result is dp times the display density, unrounded: 16 dp at density 2.0 gives 32.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
