// Stand-in for the Vungle SDK's BaseAd (the SDK is not available here): named only as the ad
// argument of the app's Vungle listener methods.
package com.vungle.ads;

/**
 * The private constructor means nothing can create or subclass this stub, unlike the SDK's BaseAd.
 */
public abstract class BaseAd {
    private BaseAd() {
    }
}
