/*
 * Reads its lazy binding in onCreate and gives three views click handlers; only one of them leads
 * on to the caller's action, and the other two only close the dialog.
 */
package dialogs;

import android.content.Context;
import android.os.Bundle;

import app.functional.ThunkSupplier;
import app.ui.binding.FrameTextBinding;
import app.ui.dialog.BindingDialog;
import app.ui.dialog.ViewBindingFactory;

import kotlin.Lazy;
import lazy.LazyKt;
import viewbinding.ViewBinding;

/**
 * Asks whether to unlock web protection by watching a rewarded ad (layout dialog_two_choices): the
 * first choice closes the dialog and runs the action, the second choice and the close mark only close it.
 */
public final class FileSettings extends BindingDialog {
    public final ThunkSupplier action;
    public final Lazy binding;

    public FileSettings(Context context, ThunkSupplier action) {
        super(context);
        this.action = action;
        // Created on the first read of the lazy value, which getBinding or onCreate triggers.
        this.binding = LazyKt.lazy(new ViewBindingFactory(context, 5));
    }

    @Override
    public final ViewBinding getBinding() {
        return (FrameTextBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameTextBinding views = (FrameTextBinding) binding.getValue();
        // Both iconView and subtitleView only dismiss the dialog, so backing out never runs the
        // action.
        views.iconView.setOnClickListener(view -> dismiss());
        views.subtitleView.setOnClickListener(view -> dismiss());
        views.titleView.setOnClickListener(view -> {
            // The dialog is dismissed first and the action runs after it, so an exception from the
            // action happens once the dialog is already closing.
            dismiss();
            action.invoke();
        });
    }
}
