// Stand-in for the Google Mobile Ads SDK's AdValue (the SDK is not available here):
// the revenue of a paid event. The stand-in ads never report paid events, so none is made.
package com.google.android.gms.ads;

public final class AdValue {
    private String currencyCode;
    private long valueMicros;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
