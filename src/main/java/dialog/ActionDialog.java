/*
 * A dialog whose views come from a lazily built binding. onCreate wires two click handlers: one
 * only closes the dialog, the other closes it and then runs the caller's action.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;

import app.functional.ThunkSupplier;
import app.ui.binding.FrameLabelBinding;
import app.ui.dialog.BindingDialog;
import app.ui.dialog.ViewBindingFactory;

import kotlin.Lazy;
import lazy.LazyKt;

import viewbinding.ViewBinding;

/**
 * Confirms an action before it runs: the button closes the dialog and runs the action, the close mark only
 * closes it.
 */
public final class ActionDialog extends BindingDialog {
    public final ThunkSupplier action;
    public final Lazy binding;

    public ActionDialog(Context context, ThunkSupplier action) {
        super(context);
        this.action = action;
        // The binding is created only on the first read of the lazy value, which getBinding or
        // onCreate triggers.
        this.binding = LazyKt.lazy(new ViewBindingFactory(context, 6));
    }

    @Override
    public final ViewBinding getBinding() {
        return (FrameLabelBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLabelBinding views = (FrameLabelBinding) binding.getValue();
        views.dividerView.setOnClickListener(view -> dismiss());
        views.titleView.setOnClickListener(view -> {
            // The dialog is dismissed before the action, so it is already closing by the time the
            // action runs.
            dismiss();
            action.invoke();
        });
    }
}
