/*
 * Mirrors an EditText's password masking on its end icon: refreshIcon activates the icon while the
 * text is unmasked, and must be run again after each toggle.
 */
package app.inputicons;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The password-visibility end icon of an input field: a tap shows or hides the text; the icon is
 * checked while the text shows.
 */
public final class PasswordToggleAction {
    public final EditText textView;
    public final View endIcon;

    public PasswordToggleAction(EditText textView, View endIcon) {
        this.textView = textView;
        this.endIcon = endIcon;
    }

    public void refreshIcon() {
        // Only a PasswordTransformationMethod counts as masked; any other method, or a null field,
        // leaves the icon activated.
        boolean hidden = textView != null && textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        endIcon.setActivated(!hidden);
    }
}
