package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.facebook.mvMmvN_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

/**
 * The app's own Facebook app-events logger (despite its package): events of the application id are kept in
 * memory, in order, and written to the log; nothing is uploaded.
 */
public final class vn_2 {
    /** The log tag. */
    public static final String nVMMmwMm = "AppEventsLogger";

    /** Every event logged: name and parameters (the value to sum and currency included). */
    public static final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    public final String applicationId;

    public vn_2(Context context, String applicationId) {
        this.applicationId = applicationId != null ? applicationId : mvMmvN_2.Wwv;
    }

    /** Logs a purchase of the amount in the currency. */
    public void NWvwNVVnNVW(BigDecimal purchaseAmount, Currency currency, Bundle parameters, boolean implicitlyLogged) {
        Bundle params = parameters == null ? new Bundle() : new Bundle(parameters);
        params.putString("fb_currency", currency.getCurrencyCode());
        V("fb_mobile_purchase", purchaseAmount.doubleValue(), params);
    }

    /** Logs an event with a value to sum. */
    public void V(String eventName, double valueToSum, Bundle parameters) {
        Bundle params = parameters == null ? new Bundle() : new Bundle(parameters);
        params.putDouble("_valueToSum", valueToSum);
        Wwv(params, eventName);
    }

    /** Logs an event. */
    public void Wwv(Bundle parameters, String eventName) {
        Bundle params = parameters == null ? new Bundle() : new Bundle(parameters);
        events.add(Pair.create(eventName, params));
        Log.i(nVMMmwMm, "event " + eventName + " of " + applicationId + " " + params);
    }
}
