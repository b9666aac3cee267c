/*
 * Zero-argument callbacks that each log one analytics event with no parameters through the
 * AnalyticsHolder's measurement instance and return the empty state; kind 0 and any other kind run
 * identical steps but fetch their event names separately.
 */
package app.home.shortcuts;

import android.os.Bundle;

import analytics.AnalyticsHolder;
import app.functional.ThunkSupplier;
import core.EmptyStateHolder;
import runtime.LambdaBase;

public final class EventLogAction extends LambdaBase implements ThunkSupplier {

    /**
     * EVENT_TAB takes branch 0 and EVENT_SHORTCUT, with kind 1, the default branch.
     */
    public static final EventLogAction EVENT_TAB = new EventLogAction(0, 0);
    public static final EventLogAction EVENT_SHORTCUT = new EventLogAction(0, 1);

    // Selects which branch of invoke() runs.
    public final int kind;

    public EventLogAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        EmptyStateHolder result = EmptyStateHolder.INSTANCE;
        switch (this.kind) {
            case 0: {
                String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                // A null Bundle logs the event with no parameters.
                AnalyticsHolder.getInstance().appMeasurement.zza(eventName, (Bundle) null);
                return result;
            }
            default: {
                String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().appMeasurement.zza(eventName, (Bundle) null);
                return result;
            }
        }
    }
}
