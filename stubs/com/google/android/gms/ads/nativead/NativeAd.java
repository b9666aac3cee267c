// Stand-in for the Google Mobile Ads SDK's NativeAd (the SDK is not available here):
// an ad with no assets that AdLoader hands to the app's OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public final class NativeAd {
    private final ResponseInfo responseInfo;
    private OnPaidEventListener onPaidEventListener;

    public NativeAd(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Kept only; no paid event ever reaches it here, unlike the SDK.
     */
    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
