// Stand-in for the SolarEngine SDK's initialization callback (the SDK is not available here): the
// fourth argument of SolarEngineManager.initialize, which the app passes as its own solar.InitCallback.
package com.reyun.solar.engine;

public interface OnInitializationCallback {
    void onInitializationCompleted(int code);
}
