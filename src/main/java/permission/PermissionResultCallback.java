/*
 * Reacts to the permission dialog's answer: it logs one of two analytics events and then asks the
 * splash screen for consent, whatever the answer was.
 */
package permission;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import analytics.AnalyticsHolder;
import com.facebook.appevents.W;
import com.ralletia.browser.open.OpenActivity;

/**
 * The answer to the splash screen's notification permission request: it is logged (granted or not),
 * then the splash goes on to the consent step. {@code kind} is the role the caller gives it
 * (2: the notification permission).
 */
public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    public final OpenActivity activity;
    public final int kind;

    public PermissionResultCallback(OpenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // Only a result equal to Boolean.TRUE counts as granted; false or null selects the other
        // event.
        String event = Boolean.TRUE.equals(result)
                ? W.Wwv(new byte[]{}, new byte[]{})
                : W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
        // This runs for both answers, so a refusal does not stop the splash from going on.
        activity.requestConsent();
    }
}
