/*
 * Shows one fixed string in a non-cancelable dialog; its single-text binding comes from
 * ViewBindingFactory index 0 through a lazy value, so it is inflated once, on first access.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.W;

import app.ui.binding.SingleTextBinding;
import viewbinding.ViewBinding;
import kotlin.Lazy;
import lazy.LazyKt;

public final class MessageDialog extends BindingDialog {

    public final int messageResId;

    public final Lazy binding;

    public MessageDialog(Context context) {
        super(context);
        W.Wwv(new byte[]{},
                new byte[]{});
        messageResId = 2131951901;
        binding = LazyKt.lazy(new ViewBindingFactory(context, 0));
    }

    @Override
    public final ViewBinding getBinding() {
        return (SingleTextBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first so the base class installs the binding's root as content before its text view
        // is filled below.
        super.onCreate(savedInstanceState);

        setCancelable(false);

        ((SingleTextBinding) binding.getValue()).textView.setText(messageResId);
    }
}
