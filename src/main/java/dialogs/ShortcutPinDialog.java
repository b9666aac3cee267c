/*
 * Reads its binding lazily. onCreate hands the preview views to a location listener, then wires
 * one view to close the dialog and ask the launcher to pin the app's widget provider.
 */
package dialogs;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import app.battery.result.PlatformApiHelper;
import app.home.shortcuts.UiCallback;
import app.location.LocationSource;
import app.ui.binding.FrameListBinding;
import app.ui.dialog.BindingDialog;
import app.ui.dialog.ViewBindingFactory;

import com.ralletia.browser.widget.FuncWidgetProvider;

import kotlin.Lazy;
import lazy.LazyKt;
import viewbinding.ViewBinding;

/**
 * Offers the home-screen widget (layout dialog_weather): a preview of the widget's weather card, filled
 * from the cached weather, and a button that asks the launcher to pin the widget.
 */
public final class ShortcutPinDialog extends BindingDialog {
    public final Lazy binding;

    public ShortcutPinDialog(Context context, boolean offeredAtStart) {
        super(context);
        this.binding = LazyKt.lazy(new ViewBindingFactory(context, 1));
    }

    @Override
    public final ViewBinding getBinding() {
        return (FrameListBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameListBinding views = (FrameListBinding) binding.getValue();
        // The preview views are passed to the callback, so whatever fills them happens inside that
        // callback, not in this method.
        LocationSource.addListener(false, false, new UiCallback(views.innerBinding, 18));
        views.subtitleView.setOnClickListener(view -> {
            dismiss();
            Context context = getContext();
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            // The version check comes first and short-circuits, so isRequestPinAppWidgetSupported,
            // which was added in API 26, is never called on older systems. On those systems, or
            // when the launcher lacks support, the tap only closes the dialog.
            if (Build.VERSION.SDK_INT >= 26 && manager.isRequestPinAppWidgetSupported()) {
                // Passing null means no callback is sent back after the user pins the widget.
                PlatformApiHelper.pinAppWidget(manager, new ComponentName(context, FuncWidgetProvider.class), null);
            }
        });
    }
}
