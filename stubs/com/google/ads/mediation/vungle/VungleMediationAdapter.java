// Stand-in for the Vungle mediation adapter's VungleMediationAdapter (the adapter is not available
// here): its log tag and the conversion of a Vungle error into an ads AdError.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.VungleError;

public final class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";

    private VungleMediationAdapter() {
    }

    public static AdError getAdError(VungleError vungleError) {
        String message = vungleError == null ? null : vungleError.getMessage();
        // The code is always 0 here, where the adapter passes the Vungle error's own code.
        return new AdError(0, message == null ? "" : message, "com.vungle.ads");
    }
}
