/*
 * Click handler shared by the buttons of an OptionsDialog, one instance per button told apart by
 * mode; it closes the dialog and reports the choice as a Boolean to the dialog's listener.
 */
package app.browser.webui;

import android.view.View;

import com.facebook.appevents.W;

import runtime.AppWidgetHelper;

public final class DialogButtonListener implements View.OnClickListener {

    public final OptionsDialog dialog;
    public final int mode;

    public DialogButtonListener(OptionsDialog optionsDialog, int i) {
        this.mode = i;
        this.dialog = optionsDialog;
    }

    @Override
    public final void onClick(View view) {
        OptionsDialog dialog = this.dialog;
        // Mode 0 reports false and every other mode reports true; both branches dismiss the dialog
        // before the listener is called.
        switch (mode) {
            case 0:
                AppWidgetHelper.checkParam(dialog, W.Wwv(new byte[]{}, new byte[]{}));
                dialog.dismiss();
                dialog.listener.invoke(Boolean.FALSE);
                return;
            default:
                AppWidgetHelper.checkParam(dialog, W.Wwv(new byte[]{}, new byte[]{}));
                dialog.dismiss();
                dialog.listener.invoke(Boolean.TRUE);
                return;
        }
    }
}
