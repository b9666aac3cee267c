/*
 * Click handler for ScanResultActivity whose action is picked by kind. Kind 0 acts like a back
 * press. Any other kind opens ScanGarbageDeletingActivity with a boolean extra set to the negation
 * of activity.hasItems, closes the results screen and logs an analytics event.
 */
package app.scan.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.appevents.W;
import com.ralletia.browser.tools.scan.activity.ScanGarbageDeletingActivity;
import com.ralletia.browser.tools.scan.activity.ScanResultActivity;
import runtime.AppWidgetHelper;
import analytics.AnalyticsHolder;

public final class ScanResultClickListener implements View.OnClickListener {
    public final int kind;
    public final ScanResultActivity activity;

    public ScanResultClickListener(ScanResultActivity scanResultActivity, int i) {
        this.kind = i;
        this.activity = scanResultActivity;
    }

    @Override
    public final void onClick(View view) {
        ScanResultActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                AppWidgetHelper.checkParameter(activity, W.Wwv(new byte[]{}, new byte[]{}));
                activity.onBackPressed();
                break;
            default:
                AppWidgetHelper.checkParameter(activity, W.Wwv(new byte[]{}, new byte[]{}));
                Intent intent = new Intent(activity, ScanGarbageDeletingActivity.class);
                // The extra is true exactly when the activity reports it has no items.
                intent.putExtra(W.Wwv(new byte[]{}, new byte[]{}), !activity.hasItems);
                activity.startActivity(intent);
                activity.finish();
                String eventName = W.Wwv(new byte[]{}, new byte[]{});
                W.Wwv(new byte[]{}, new byte[]{});
                // The event is logged after finish() because finish only schedules the close, so
                // this call still runs; it passes no parameters (null Bundle).
                AnalyticsHolder.getInstance().analytics.zza(eventName, (Bundle) null);
                break;
        }
    }
}
