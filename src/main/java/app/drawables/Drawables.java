/*
 * A static helper with no instances that loads a drawable through ContextCompat, which works the
 * same way across platform versions.
 */
package app.drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Drawable lookup of the list adapters. */
public final class Drawables {

    private Drawables() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
