// Stand-in for the Google Mobile Ads SDK's LoadAdError (the SDK is not available here):
// the error a failed load reports; the stand-in loads never fail, so only tests make one.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
