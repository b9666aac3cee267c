// Stand-in for the Facebook SDK's app-events logger (the SDK is not available here): logs what it is handed.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.SdkState;

import java.math.BigDecimal;
import java.util.Currency;

public final class vn_2 {
    /** The log tag. */
    public static final String nVMMmwMm = "AppEvents";

    public final String applicationId;

    public vn_2(Context context, String applicationId) {
        this.applicationId = applicationId != null ? applicationId : SdkState.Wwv;
    }

    /** Logs a purchase of the amount in the currency. */
    public void NWvwNVVnNVW(BigDecimal purchaseAmount, Currency currency, Bundle parameters, boolean implicitlyLogged) {
        Log.i(nVMMmwMm, "purchase of " + purchaseAmount + " " + currency.getCurrencyCode() + " for " + applicationId
                + " " + parameters);
    }

    /** Logs an event with a value to sum. */
    public void V(String eventName, double valueToSum, Bundle parameters) {
        Log.i(nVMMmwMm, "event " + eventName + " worth " + valueToSum + " for " + applicationId + " " + parameters);
    }

    /** Logs an event. */
    public void Wwv(Bundle parameters, String eventName) {
        Log.i(nVMMmwMm, "event " + eventName + " for " + applicationId + " " + parameters);
    }
}
