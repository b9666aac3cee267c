// Stand-in for the Google Mobile Ads SDK's AdapterResponseInfo (the SDK is not available here):
// names the ad source that filled a stand-in ad.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceName;

    public AdapterResponseInfo(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }
}
