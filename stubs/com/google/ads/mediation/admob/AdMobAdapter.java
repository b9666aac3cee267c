// Stand-in for the Google Mobile Ads SDK's AdMobAdapter (the SDK is not available here):
// the app names it only as the key of a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
