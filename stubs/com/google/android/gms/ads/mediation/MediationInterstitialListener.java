// Stand-in for the Google Mobile Ads SDK's mediation interstitial listener (the SDK is not
// available here): the events the app forwards from Vungle's callbacks to it. The app never names
// this type; it is what VungleInterstitialAdapter.vn(adapter) returns.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.vungle.mediation.VungleInterstitialAdapter;

public interface MediationInterstitialListener {
    void onAdClicked(VungleInterstitialAdapter adapter);

    void onAdClosed(VungleInterstitialAdapter adapter);

    void onAdFailedToLoad(VungleInterstitialAdapter adapter, AdError adError);

    void onAdLeftApplication(VungleInterstitialAdapter adapter);

    void onAdLoaded(VungleInterstitialAdapter adapter);

    void onAdOpened(VungleInterstitialAdapter adapter);
}
