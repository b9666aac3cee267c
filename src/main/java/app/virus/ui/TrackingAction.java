/*
 * Logs one analytics event when invoked, and its kind picks which one. invoke reads an event name,
 * then calls zza on the client held by AnalyticsHolder with that name and a null Bundle, and
 * returns EmptyStateHolder.INSTANCE as its only result. The six shared constants give ready-made
 * instances for kinds 0 to 5.
 */
package app.virus.ui;

import analytics.AnalyticsHolder;

import android.os.Bundle;

import app.functional.ThunkSupplier;

import core.EmptyStateHolder;

import runtime.LambdaBase;

public final class TrackingAction extends LambdaBase implements ThunkSupplier {
    /**
     * Kinds 0 to 4 each have their own case; any other value, including 5 used by SHOW_RESULT,
     * takes the default branch.
     */
    public final int kind;

    /**
     * Arity 0 passed to LambdaBase matches invoke, which takes no arguments.
     */
    public static final TrackingAction SCAN_START = new TrackingAction(0, 0);

    public static final TrackingAction SCAN_FINISH = new TrackingAction(0, 1);

    public static final TrackingAction SCAN_CANCEL = new TrackingAction(0, 2);

    public static final TrackingAction UNINSTALL = new TrackingAction(0, 3);

    public static final TrackingAction DELETE_APK = new TrackingAction(0, 4);

    public static final TrackingAction SHOW_RESULT = new TrackingAction(0, 5);

    public TrackingAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    // each kind logs its own analytics event
    @Override
    public final Object invoke() {
        // Every branch sets the same value, so callers get no data back and only the logging
        // matters.
        EmptyStateHolder event;
        switch (kind) {
            case 0:
                String name0 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                event = EmptyStateHolder.INSTANCE;
                // The instance is looked up again on every call, and the event carries no
                // parameters because the Bundle is null.
                AnalyticsHolder.getInstance().client.zza(name0, (Bundle) null);
                break;
            case 1:
                String name1 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                event = EmptyStateHolder.INSTANCE;
                AnalyticsHolder.getInstance().client.zza(name1, (Bundle) null);
                break;
            case 2:
                String name2 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                event = EmptyStateHolder.INSTANCE;
                AnalyticsHolder.getInstance().client.zza(name2, (Bundle) null);
                break;
            case 3:
                String name3 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                event = EmptyStateHolder.INSTANCE;
                AnalyticsHolder.getInstance().client.zza(name3, (Bundle) null);
                break;
            case 4:
                String name4 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                event = EmptyStateHolder.INSTANCE;
                AnalyticsHolder.getInstance().client.zza(name4, (Bundle) null);
                break;
            default:
                String name5 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                event = EmptyStateHolder.INSTANCE;
                AnalyticsHolder.getInstance().client.zza(name5, (Bundle) null);
                break;
        }
        return event;
    }
}
