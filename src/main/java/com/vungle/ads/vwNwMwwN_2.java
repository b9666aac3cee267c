/*
 * A callback interface with one method per ad event. Every method receives the BaseAd concerned,
 * and the two failure methods also receive the VungleError.
 */
package com.vungle.ads;

/** Told what happens to a Vungle ad: loaded, failed, started, clicked, left the app, ended. */
public interface vwNwMwwN_2 {
    void onAdClicked(BaseAd baseAd);

    void onAdEnd(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError);

    void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError);

    void onAdImpression(BaseAd baseAd);

    void onAdLeftApplication(BaseAd baseAd);

    void onAdLoaded(BaseAd baseAd);

    void onAdStart(BaseAd baseAd);
}
