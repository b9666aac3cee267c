/*
 * Handles the two buttons on the large-files results screen, with the branch fixed at
 * construction. Branch 0 acts like pressing back. Any other branch opens the deleting screen. It
 * first scans the shared CacheScanner.entries list to set a boolean extra, then starts that screen
 * and closes this one.
 */
package app.largefiles;

import android.content.Intent;
import android.view.View;

import app.apk.ApkEntry;

import app.cache3.CacheScanner;

import com.ralletia.browser.tools.largefiles.activity.LargeFilesDeletingActivity;
import com.ralletia.browser.tools.largefiles.activity.LargeFilesResultActivity;

import java.util.Iterator;

import runtime.AppWidgetHelper;

public final class ResultActionClickListener implements View.OnClickListener {
    public final int branch;
    public final LargeFilesResultActivity activity;

    public ResultActionClickListener(LargeFilesResultActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LargeFilesResultActivity activity = this.activity;
        switch (this.branch) {
            case 0: {
                int i = LargeFilesResultActivity.DEFAULT_FLAGS;
                // Both paths check the activity before using it.
                AppWidgetHelper.checkParameterNotNull(activity, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                activity.onBackPressed();
                return;
            }
            default: {
                int i = LargeFilesResultActivity.DEFAULT_FLAGS;
                AppWidgetHelper.checkParameterNotNull(activity, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                Intent intent = new Intent(activity, LargeFilesDeletingActivity.class);
                String extraKey = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                // The extra is true only when no scanned entry is selected.
                boolean anySelected = false;
                // The loop stops at the first entry whose valid flag is set. An empty list leaves
                // anySelected false, so the extra is true.
                Iterator iterator = CacheScanner.entries.iterator();
                while (iterator.hasNext()) {
                    if (((ApkEntry) iterator.next()).valid) {
                        anySelected = true;
                        break;
                    }
                }
                intent.putExtra(extraKey, !anySelected);
                // The intent is started before finish(). Finishing removes this screen, so backing
                // out of the deleting screen does not return here.
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
