// Stand-in for the Vungle mediation adapter's VungleInterstitialAdapter (the adapter is not
// available here). vn(adapter) gives the adapter's mediation listener; nothing here requests an
// interstitial through the adapter, so no listener is ever attached and vn gives null.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * It implements nothing from MediationInterstitialAdapter, which the adapter's real class does.
 */
public final class VungleInterstitialAdapter {
    private MediationInterstitialListener mediationListener;

    public static MediationInterstitialListener vn(VungleInterstitialAdapter adapter) {
        return adapter.mediationListener;
    }
}
