// Stand-in for the SolarEngine SDK's OnAttributionListener (the SDK is not available here): the
// attribution results the app implements. The stand-in has no attribution server and never calls it.
package com.reyun.solar.engine;

import org.json.JSONObject;

public interface OnAttributionListener {
    void onAttributionSuccess(JSONObject attribution);

    void onAttributionFail(int errorCode);
}
