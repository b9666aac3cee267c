// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (the SDK is not available here):
// the full-screen ad events the app overrides, empty by default.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public FullScreenContentCallback() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
