/*
 * The two constructors differ only in onDeny, which may be null. onCreate makes the dialog
 * non-cancelable and wires one view to the deny path and one to the allow path.
 */
package dialogs;

import android.content.Context;
import android.os.Bundle;

import app.functional.ThunkSupplier;
import app.ui.binding.TripleTextBinding;
import app.ui.dialog.BindingDialog;
import app.ui.dialog.ViewBindingFactory;

import kotlin.Lazy;
import lazy.LazyKt;

import viewbinding.ViewBinding;

/**
 * Asks before the app leads to a system permission screen: confirm runs onAllow (which opens that
 * screen), cancel runs onDeny when one is given; either closes the dialog.
 */
public final class PermissionDialog extends BindingDialog {
    public final ThunkSupplier onAllow;
    public final ThunkSupplier onDeny;
    public final Lazy binding;

    public PermissionDialog(Context context, ThunkSupplier onAllow) {
        // Leaves onDeny null, so cancelling only closes the dialog.
        this(context, onAllow, null);
    }

    public PermissionDialog(Context context, ThunkSupplier onAllow, ThunkSupplier onDeny) {
        super(context);
        this.onAllow = onAllow;
        this.onDeny = onDeny;
        this.binding = LazyKt.lazy(new ViewBindingFactory(context, 4));
    }

    @Override
    public final ViewBinding getBinding() {
        return (TripleTextBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and touches outside the dialog no longer close it, so it ends only through
        // one of the two wired views.
        setCancelable(false);
        TripleTextBinding views = (TripleTextBinding) binding.getValue();
        views.captionView.setOnClickListener(view -> {
            dismiss();
            // This null check covers the one-argument constructor; onAllow gets no such check and
            // must be non-null.
            if (onDeny != null) {
                onDeny.invoke();
            }
        });
        views.subtitleView.setOnClickListener(view -> {
            dismiss();
            // Runs after dismiss, so the dialog is already closing when onAllow runs.
            onAllow.invoke();
        });
    }
}
