package legacycompat;

import android.view.View;

/** Controls the window insets of a view below API 30, through the view's system UI flags. */
public final class LegacyCompatImpl {
    public final View view;
    public final int behavior;

    public LegacyCompatImpl(View view, int behavior) {
        this.view = view;
        this.behavior = behavior;
    }
}
