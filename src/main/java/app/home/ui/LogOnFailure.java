/*
 * A shared one-argument callback that takes a Boolean result, logs an analytics event when it is
 * false and always returns EmptyStateHolder.INSTANCE.
 */
package app.home.ui;

import app.functional.UnaryFunction;

import android.os.Bundle;

import com.facebook.appevents.W;

import core.EmptyStateHolder;

import runtime.LambdaBase;

import analytics.AnalyticsHolder;

public final class LogOnFailure extends LambdaBase implements UnaryFunction {
    public static final LogOnFailure INSTANCE = new LogOnFailure(1);

    public LogOnFailure(int i) {
        super(i);
    }

    // Logs an analytics event only when the result is false.
    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException here rather than being
        // treated as false.
        if (!((Boolean) obj).booleanValue()) {
            String key = W.Wwv(new byte[]{}, new byte[]{});
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().analytics.zza(key, (Bundle) null);
        }
        return EmptyStateHolder.INSTANCE;
    }
}
