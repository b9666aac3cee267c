// Stand-in for an internal class of the AppLovin SDK (the SDK is not available here): MMnNV hands a
// result to its listener with the time elapsed since the request's start.
package com.applovin.impl;

import android.os.SystemClock;

public final class r0 {
    private r0() {
    }

    public static void MMnNV(s0.a listener, long startMillis, s0 result) {
        listener.a(result, SystemClock.elapsedRealtime() - startMillis);
    }
}
