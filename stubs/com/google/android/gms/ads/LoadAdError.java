// Stand-in for the Google Mobile Ads SDK's LoadAdError (the SDK is not available here):
// the error a failed load reports; the stand-in loads never fail, so none is made.
package com.google.android.gms.ads;

/**
 * Not an AdError here, unlike the SDK, where LoadAdError extends it.
 */
public final class LoadAdError {
}
