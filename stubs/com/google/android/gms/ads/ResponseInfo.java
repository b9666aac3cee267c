// Stand-in for the Google Mobile Ads SDK's ResponseInfo (the SDK is not available here):
// describes which adapter filled a stand-in ad.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }
}
