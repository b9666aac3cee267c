/*
 * Dispatches a click by the id given at construction: 0 acts as the back key, and every other id
 * opens the memory completed screen and closes this one.
 */
package memory;

import android.content.Intent;
import android.view.View;

import com.ralletia.browser.tools.memory.activity.MemoryCompletedActivity;
import com.ralletia.browser.tools.memory.activity.MemoryRunningAppActivity;

/**
 * The buttons of the running-apps screen: 0 is back, 1 (the footer) goes on to the memory done screens.
 */
public final class RunningAppClickListener implements View.OnClickListener {
    public final MemoryRunningAppActivity activity;
    public final int id;

    public RunningAppClickListener(MemoryRunningAppActivity activity, int id) {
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
                // The next screen starts first, and finish then removes this screen from the back
                // stack, so pressing back there does not return here.
                activity.startActivity(new Intent(activity, MemoryCompletedActivity.class));
                activity.finish();
                break;
        }
    }
}
