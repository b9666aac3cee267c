/*
 * Holds a dialog's root layout and its two text buttons in final fields. getRoot returns that same
 * root layout, which is what ViewBinding requires.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

/**
 * The binding of the two-button dialog layout (0x7f0d00eb): the first button declines, the second goes on.
 */
public final class LinearBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView firstButton;

    public final TextView secondButton;

    public LinearBinding(LinearLayout rootView, TextView firstButton, TextView secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
