/*
 * All state lives in static fields. The id and token are volatile so that a value written on one
 * thread is seen by others, and the flag is atomic.
 */
package com.facebook;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's own holder of the Facebook SDK state (despite its package): the application id and client
 * token read from the remote config, and whether the SDK was initialized with them.
 */
public final class SdkState {
    public static final SdkState VvVvVw = new SdkState();

    /** Whether {@link #mn} ran. */
    public static final AtomicBoolean WvWmMMvNWW = new AtomicBoolean(false);

    /** The application id. */
    public static volatile String Wwv;

    /** The client token. */
    public static volatile String n;

    /** The request code of the login activity (the SDK's request code offset, 0xface). */
    public static final int W_2 = 0xface;

    /** The application context the SDK was initialized with. */
    public static volatile Context context;

    private SdkState() {
    }

    /** Initializes the SDK for the application. */
    public static synchronized void mn(Context applicationContext) {
        // Keeps the application context rather than the one passed in, so a passed activity is not
        // held for the life of the process.
        context = applicationContext.getApplicationContext();
        WvWmMMvNWW.set(true);
    }
}
