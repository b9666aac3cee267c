// Stand-in for the SolarEngine SDK's SolarEngineManager (the SDK is not available here): one
// instance per process; initialize reports success (code 0) to its callback on the main thread,
// ad impressions are written to the log; nothing is uploaded.
package com.reyun.solar.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.reyun.solar.engine.infos.SEAdImpEventModel;

public final class SolarEngineManager {
    private static final String TAG = "SolarEngine";
    private static final SolarEngineManager INSTANCE = new SolarEngineManager();

    private SolarEngineManager() {
    }

    public static SolarEngineManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context, String appKey) {
        Log.d(TAG, "stand-in preInit");
    }

    public void initialize(Context context, String appKey, SolarEngineConfig config,
                           OnInitializationCallback callback) {
        Log.d(TAG, "stand-in initialize");
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInitializationCompleted(0));
        }
    }

    public void trackAdImpression(SEAdImpEventModel event) {
        Log.i(TAG, "ad impression " + event);
    }
}
