// Stand-in for the Google Mobile Ads SDK's MobileAds (the SDK is not available here):
// initialization only logs; there is no network and no mediation.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.d("MobileAds", "stand-in initialized");
    }
}
