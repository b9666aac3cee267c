/*
 * Captures the view's WindowInsetsController at construction, only on API 30 or later and only for
 * a non-null view. Otherwise the controller stays null, so callers must check it.
 */
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

/** Controls the window insets of a view through the platform's WindowInsetsController (API 30+). */
public final class CompatImpl {
    public View view;
    public WindowInsetsController insetsController;
    public final int behavior;

    public CompatImpl(View view, int behavior) {
        this.view = view;
        this.behavior = behavior;
        if (view != null && android.os.Build.VERSION.SDK_INT >= 30) {
            this.insetsController = view.getWindowInsetsController();
        }
    }
}
