/*
 * Ties an end icon's visibility to whether its EditText holds text. refreshIcon must be called
 * after each change, since nothing here listens for edits.
 */
package app.inputicons;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of an input field: shown while the field holds text; a tap empties it.
 */
public final class ClearTextAction {
    public final EditText editText;
    public final View endIcon;

    public ClearTextAction(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshIcon() {
        // A null field or null text counts as empty; GONE hides the icon and also frees its layout
        // space.
        boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
        endIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
