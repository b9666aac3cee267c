/*
 * Each method is a single platform call. Three register a receiver and differ only in the export
 * flag they pass, and two build or adjust a notification channel.
 */
package com.google.android.gms.measurement.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Platform calls of newer API levels, made in one place: receiver registration with an export flag
 * (API 33), and notification channels (API 26).
 */
public final class PlatformCompat {
    private PlatformCompat() {
    }

    /** Registers a receiver for the app's own broadcasts (not exported to other apps). */
    public static void vwmmMwwwWMMN(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /** Registers a receiver for the app's own broadcasts to one screen (not exported to other apps). */
    public static void mvMmvN(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Makes the same call as vwmmMwwwWMMN; the two are kept apart only by their callers.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /** Registers a receiver that also hears the system's broadcasts from outside the app (exported). */
    public static void WvMVNmwnnWWwWNv(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver as well.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /** A new channel of high importance. */
    public static NotificationChannel nVMMmwMm(String id, CharSequence name) {
        // IMPORTANCE_HIGH lets the channel's notifications make sound and appear as heads-up; the
        // user can still lower it in system settings.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** Makes the channel silent. */
    public static void mn(NotificationChannel channel) {
        // The sound must be cleared before the channel is created, because the system ignores the
        // app's later sound changes to an existing channel.
        channel.setSound(null, null);
    }
}
