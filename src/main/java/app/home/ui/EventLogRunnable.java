/*
 * A no-argument callback that, when invoked, logs one analytics event chosen by its kind and
 * returns the shared EmptyStateHolder instance. The three constants cover kinds 0, 1 and 2.
 * HomeNavigationCallback hands EVENT_PRIMARY to an ad presenter as its shown callback.
 */
package app.home.ui;

import android.os.Bundle;

import app.functional.ThunkSupplier;

import com.facebook.appevents.W;

import core.EmptyStateHolder;

import runtime.LambdaBase;

import analytics.AnalyticsHolder;

public final class EventLogRunnable extends LambdaBase implements ThunkSupplier {
    public static final EventLogRunnable EVENT_PRIMARY = new EventLogRunnable(0, 0);
    public static final EventLogRunnable EVENT_SECONDARY = new EventLogRunnable(0, 1);
    public static final EventLogRunnable EVENT_TERTIARY = new EventLogRunnable(0, 2);
    /**
     * Selects the switch branch in invoke. Kinds 0 and 1 have their own cases, and every other
     * value, including 2 for EVENT_TERTIARY, falls to default.
     */
    public final int kind;

    public EventLogRunnable(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    // Each kind logs its own analytics event.
    @Override
    public final Object invoke() {
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        switch (this.kind) {
            case 0:
                String key = W.Wwv(new byte[]{}, new byte[]{});
                W.Wwv(new byte[]{}, new byte[]{});
                // Each branch passes the string from W.Wwv with a null Bundle, so no event
                // parameters are attached.
                AnalyticsHolder.getInstance().analytics.zza(key, (Bundle) null);
                break;
            case 1:
                String str = W.Wwv(new byte[]{}, new byte[]{});
                W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(str, (Bundle) null);
                break;
            default:
                String str2 = W.Wwv(new byte[]{}, new byte[]{});
                W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(str2, (Bundle) null);
                break;
        }
        return emptyStateHolder;
    }
}
