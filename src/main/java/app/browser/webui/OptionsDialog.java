/*
 * Shows a dialog in one of two layouts, chosen by which constructor is called and recorded in
 * variant. The layout's binding is created lazily by ViewBindingFactory, using type 2 or 3.
 * getBinding and onCreate both switch on variant to cast that one binding. onCreate then attaches
 * DialogButtonListener with indexes 0 and 1 to the two clickable views.
 */
package app.browser.webui;

import app.functional.UnaryFunction;

import app.home.shortcuts.UiCallback;

import app.ui.binding.DualTextBinding;
import app.ui.binding.LinearBinding;

import app.browser.webui.DialogButtonListener;

import app.ui.dialog.BindingDialog;
import app.ui.dialog.ViewBindingFactory;

import android.os.Bundle;

import kotlin.Lazy;
import lazy.LazyKt;

import runtime.AppWidgetHelper;

public final class OptionsDialog extends BindingDialog {
    /**
     * 0 selects the LinearBinding layout, and 1 selects the DualTextBinding layout.
     */
    public final int variant;
    public final UnaryFunction listener;
    /**
     * Nothing is inflated until the first getValue, which happens in getBinding or onCreate.
     */
    public final Lazy binding;

    public OptionsDialog(android.content.Context context, UiCallback listener) {
        super(context);
        this.variant = 0;
        AppWidgetHelper.checkNotNullParameter(context, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        this.listener = listener;
        this.binding = LazyKt.lazy(new ViewBindingFactory(context, 2));
    }

    /**
     * The byte argument is never read and serves only to choose this overload and variant 1.
     */
    public OptionsDialog(android.content.Context context, UiCallback listener, byte v) {
        super(context);
        this.variant = 1;
        AppWidgetHelper.checkNotNullParameter(context, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        this.listener = listener;
        this.binding = LazyKt.lazy(new ViewBindingFactory(context, 3));
    }

    @Override
    public final viewbinding.ViewBinding getBinding() {
        // The cast must match the factory type chosen in the constructor, or a ClassCastException
        // results.
        switch (this.variant) {
            case 0:
                return (LinearBinding) this.binding.getValue();
            default:
                return (DualTextBinding) this.binding.getValue();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (this.variant) {
            case 0: {
                super.onCreate(savedInstanceState);
                // Only variant 0 disables cancelling, so the user must press one of its two
                // buttons to leave it. Variant 1 keeps the default cancel behaviour.
                setCancelable(false);
                LinearBinding binding = (LinearBinding) this.binding.getValue();
                binding.firstButton.setOnClickListener(new DialogButtonListener(this, 0));
                binding.secondButton.setOnClickListener(new DialogButtonListener(this, 1));
                return;
            }
            default: {
                super.onCreate(savedInstanceState);
                DualTextBinding binding = (DualTextBinding) this.binding.getValue();
                // In variant 1, the subtitle view gets index 0 and the title view gets index 1.
                binding.subtitleView.setOnClickListener(new DialogButtonListener(this, 0));
                binding.titleView.setOnClickListener(new DialogButtonListener(this, 1));
                return;
            }
        }
    }
}
