/*
 * One ThunkSupplier class whose kind picks the action in invoke. The three shared instances are
 * created once, with kinds 0, 1 and 2, and are reused as callbacks.
 */
package callbacks;

import android.os.Bundle;

import analytics.AnalyticsHolder;
import app.functional.ThunkSupplier;
import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import core.EmptyStateHolder;
import runtime.LambdaBase;

/**
 * The application's small callbacks: {@link #initializer} gives the application on first use;
 * {@link #onShown} and {@link #onDismiss} log the app-open ad shown on the return to the app.
 */
public final class Callbacks extends LambdaBase implements ThunkSupplier {
    public static final Callbacks initializer = new Callbacks(0);
    public static final Callbacks onShown = new Callbacks(1);
    public static final Callbacks onDismiss = new Callbacks(2);

    public final int kind;

    public Callbacks(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 2 each log an event with no parameters, and every kind other than 0 and 1
        // takes the default branch. Both logging branches return the shared unit value, not null.
        switch (kind) {
            case 0:
                return WmVNvN_2.mn();
            case 1:
                AnalyticsHolder.getInstance().tracker.zza(W.Wwv(new byte[]{}, new byte[]{}), (Bundle) null);
                return EmptyStateHolder.INSTANCE;
            default:
                AnalyticsHolder.getInstance().tracker.zza(W.Wwv(new byte[]{}, new byte[]{}), (Bundle) null);
                return EmptyStateHolder.INSTANCE;
        }
    }
}
