/*
 * Logs one analytics event without parameters each time it is invoked, through the tracker held by
 * the AnalyticsHolder singleton, and then returns EmptyStateHolder.INSTANCE. The two shared
 * instances differ only in id, which picks the branch; each branch gets its event name from W.Wwv.
 */
package app.consent;

import android.os.Bundle;

import analytics.AnalyticsHolder;
import core.EmptyStateHolder;
import app.functional.ThunkSupplier;
import runtime.LambdaBase;

import com.facebook.appevents.W;

public final class AnalyticsLogAction extends LambdaBase implements ThunkSupplier {
    /**
     * Both constants pass 0 to the superclass and keep their distinguishing value in id, so reuse
     * them rather than constructing new ones.
     */
    public static final AnalyticsLogAction FIRST_EVENT = new AnalyticsLogAction(0, 0);
    public static final AnalyticsLogAction SECOND_EVENT = new AnalyticsLogAction(0, 1);
    public final int id;

    public AnalyticsLogAction(int i, int i2) {
        super(i);
        this.id = i2;
    }

    @Override // app.functional.ThunkSupplier
    public final Object invoke() {
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        int i = this.id;
        if (i == 0) {
            String eventName = W.Wwv(new byte[0], new byte[0]);
            W.Wwv(new byte[0], new byte[0]);
            // The null Bundle means the event is recorded with its name only.
            AnalyticsHolder.getInstance().tracker.zza(eventName, (Bundle) null);
        } else {
            String eventName2 = W.Wwv(new byte[0], new byte[0]);
            W.Wwv(new byte[0], new byte[0]);
            AnalyticsHolder.getInstance().tracker.zza(eventName2, (Bundle) null);
        }
        return emptyStateHolder;
    }
}
