/*
 * A single static call that passes RECEIVER_NOT_EXPORTED to registerReceiver, so the receiver
 * hears only this app's own broadcasts and those from the system.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers a receiver of the app's own broadcasts on Android 13 and later, where the receiver must
 * say whether other apps may reach it: here they may not.
 */
public final class ReceiverRegistrar {
    private ReceiverRegistrar() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
