// Stand-in for the Google Mobile Ads SDK's AdValue (the SDK is not available here):
// the revenue of a paid event. The stand-in ads never report paid events, so only tests make one.
package com.google.android.gms.ads;

public final class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
