/*
 * Base dialog that takes its content from a subclass-supplied view binding: the constructor
 * applies a fixed theme resource, and onCreate sets the binding's root as the content view, so
 * getBinding must succeed by creation time.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.W;

import viewbinding.ViewBinding;
import runtime.AppWidgetHelper;

public abstract class BindingDialog extends Dialog {

    public abstract ViewBinding getBinding();

    public BindingDialog(Context context) {
        super(context, 2132017528);
        AppWidgetHelper.requireContext(context, W.Wwv(new byte[]{},
                                                        new byte[]{}));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }
}
