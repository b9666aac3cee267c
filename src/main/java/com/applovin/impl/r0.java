/*
 * The elapsed time is measured with SystemClock.elapsedRealtime, so startMillis must come from
 * that same clock and not from wall-clock time.
 */
package com.applovin.impl;

import android.os.SystemClock;

/**
 * The app's own result relay (despite its package): MMnNV hands a result to its listener with the time
 * elapsed since the request's start.
 */
public final class r0 {
    private r0() {
    }

    public static void MMnNV(s0.a listener, long startMillis, s0 result) {
        listener.a(result, SystemClock.elapsedRealtime() - startMillis);
    }
}
