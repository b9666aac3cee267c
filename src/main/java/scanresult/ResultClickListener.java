/*
 * Handles both buttons of the browser-data result screen with one listener class, choosing the
 * action by the id fixed at construction.
 */
package scanresult;

import android.content.Intent;
import android.view.View;

import com.ralletia.browser.tools.browserdata.activity.BrowserDataDeletingActivity;
import com.ralletia.browser.tools.browserdata.activity.BrowserDataResultActivity;

/**
 * The buttons of the browser-data result screen: 0 is back, 1 cleans the chosen categories on the
 * deleting screen.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final BrowserDataResultActivity activity;
    /**
     * 0 means back; every other value leads to the deleting screen.
     */
    public final int id;

    public ResultClickListener(BrowserDataResultActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // Starts the deleting screen first, then finishes this one, so back from the
                // deleting screen does not return to the result list.
                activity.startActivity(new Intent(activity, BrowserDataDeletingActivity.class));
                activity.finish();
                break;
        }
    }
}
