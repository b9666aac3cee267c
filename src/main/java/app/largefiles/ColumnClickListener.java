/*
 * Opens a column popup when a tapped row's first or second column is clicked. The branch given at
 * construction picks which side of the row's binding is used. The chosen text view becomes the
 * popup anchor, and the width of the matching layout is passed along. Each side also sends its own
 * column index, 0 or 1, to the activity's showPopup.
 */
package app.largefiles;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.DetailBinding;

import com.ralletia.browser.tools.largefiles.activity.LargeFilesResultActivity;

import runtime.AppWidgetHelper;

public final class ColumnClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested, so every nonzero value behaves exactly like 1.
     */
    public final int branch;
    public final DetailBinding row;
    public final LargeFilesResultActivity activity;

    public ColumnClickListener(LargeFilesResultActivity activity, DetailBinding row, int branch) {
        this.branch = branch;
        this.activity = activity;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        DetailBinding row = this.row;
        LargeFilesResultActivity activity = this.activity;
        // Branch 0 opens the popup for the first column, any other branch for the second one.
        switch (this.branch) {
            case 0: {
                int i = LargeFilesResultActivity.DEFAULT_FLAGS;
                // The activity and the binding are checked before any of their fields are read.
                AppWidgetHelper.checkParameterNotNull(activity, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                AppWidgetHelper.checkParameterNotNull(row, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                TextView leftBtn = row.primaryText;
                // The text view is checked as well, because it is passed on as the popup's anchor.
                AppWidgetHelper.checkValueNotNull(leftBtn, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                // The popup is anchored on the first column's text, with index 0 and the left
                // layout's current width, so it can be sized to that column.
                activity.showPopup(leftBtn, 0, row.leftLayout.getWidth());
                return;
            }
            default: {
                int i = LargeFilesResultActivity.DEFAULT_FLAGS;
                AppWidgetHelper.checkParameterNotNull(activity, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                AppWidgetHelper.checkParameterNotNull(row, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                TextView rightBtn = row.secondaryText;
                AppWidgetHelper.checkValueNotNull(rightBtn, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                // The popup is anchored on the second column's text, with index 1 and the width
                // taken from the right layout.
                activity.showPopup(rightBtn, 1, row.rightLayout.getWidth());
                return;
            }
        }
    }
}
