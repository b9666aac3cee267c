/*
 * Runs as a no-argument supplier: invoke passes the string from W.Wwv to AnalyticsHolder's
 * analytics.zza with a null Bundle, then returns the shared EmptyStateHolder instance.
 */
package app.ads;

import android.os.Bundle;

import com.facebook.appevents.W;

import analytics.AnalyticsHolder;

import app.functional.ThunkSupplier;

import runtime.LambdaBase;

import core.EmptyStateHolder;

public final class LogTask extends LambdaBase implements ThunkSupplier {

    public static final LogTask PRIMARY = new LogTask(0, 0);
    public static final LogTask SECONDARY = new LogTask(0, 1);

    public final int kind;

    public LogTask(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        EmptyStateHolder instance = EmptyStateHolder.instance;
        // Kind 0 and every other value run identical calls, so PRIMARY (kind 0) and SECONDARY
        // (kind 1) behave the same.
        switch (this.kind) {
            case 0:
                String event = W.Wwv(new byte[]{}, new byte[]{});
                W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(event, (Bundle) null);
                break;
            default:
                String event2 = W.Wwv(new byte[]{}, new byte[]{});
                W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(event2, (Bundle) null);
                break;
        }
        return instance;
    }
}
