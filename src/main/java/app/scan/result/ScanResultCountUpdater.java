/*
 * A three-argument callback given to cleanup, receiving a presence flag, a byte total and an item
 * count. It records the flag on ScanResultActivity and sets the title text of the activity's list
 * binding. A positive total is formatted with AppUtils.formatByteSize and inserted into a format
 * string resource, while a zero or negative total shows a different fixed string. The count is
 * unboxed but never shown.
 */
package app.scan.result;

import android.widget.TextView;

import app.functional.TernaryFunction;
import app.startup.AppUtils;
import app.ui.binding.ListSectionBinding;

import com.ralletia.browser.tools.scan.activity.ScanResultActivity;

import java.util.Arrays;

import core.EmptyStateHolder;

import runtime.AppWidgetHelper;
import runtime.LambdaBase;

public final class ScanResultCountUpdater extends LambdaBase implements TernaryFunction {
    public final ScanResultActivity $outer;

    public ScanResultCountUpdater(ScanResultActivity activity) {
        super(3);
        this.$outer = activity;
    }

    @Override
    public final Object apply3(Object hasItems, Object totalBytes, Object itemCount) {
        boolean items = ((Boolean) hasItems).booleanValue();
        long totalBytes2 = ((Number) totalBytes).longValue();
        ((Number) itemCount).intValue();
        ScanResultActivity activity = this.$outer;
        // Taken before any field is written, and the same binding is used by both branches.
        ListSectionBinding binding = (ListSectionBinding) activity.binding.getValue();
        activity.hasItems = items;
        // For example, a total of 0 falls to the else branch and shows the fixed message instead
        // of a size.
        if (totalBytes2 > 0) {
            TextView titleText = binding.titleView;
            String formatStr = activity.getString(2131951822);
            AppWidgetHelper.checkString(formatStr, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            // Exactly one argument is passed, so the format resource must contain at most one
            // specifier, or String.format throws MissingFormatArgumentException.
            String formatted = String.format(formatStr, Arrays.copyOf(new Object[]{AppUtils.formatByteSize(1, totalBytes2)}, 1));
            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            titleText.setText(formatted);
        } else {
            binding.titleView.setText(activity.getString(2131951817));
        }
        return EmptyStateHolder.INSTANCE;
    }
}
