/*
 * Keeps the callback as a final field beside the platform Dialog; the shown constructor only
 * builds the dialog on the given context and stores the callback.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;

import app.functional.ThunkSupplier;

/**
 * A dialog whose confirm button closes it and then runs the callback.
 */
public class CallbackDialog extends Dialog {
    public final ThunkSupplier callback;

    public CallbackDialog(Context context, ThunkSupplier callback) {
        super(context);
        this.callback = callback;
    }
}
