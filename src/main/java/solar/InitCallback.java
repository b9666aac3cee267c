/*
 * Logs the SDK's initialization result as one analytics event, with the result code as the
 * bundle's only parameter.
 */
package solar;

import android.os.Bundle;

import analytics.AnalyticsHolder;
import com.facebook.appevents.W;
import com.reyun.solar.engine.OnInitializationCallback;

/**
 * Hears the attribution SDK's start-up result and logs it with its code. {@code kind} is the role the
 * caller gives it (20: the SDK's initialization).
 */
public final class InitCallback implements OnInitializationCallback {
    public final int kind;

    public InitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationCompleted(int code) {
        // The code is logged as received, with no branch on success or failure.
        Bundle params = new Bundle();
        params.putInt(W.Wwv(new byte[]{}, new byte[]{}), code);
        AnalyticsHolder.getInstance().tracker.zza(W.Wwv(new byte[]{}, new byte[]{}), params);
    }
}
