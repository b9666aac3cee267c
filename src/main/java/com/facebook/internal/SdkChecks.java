/*
 * Two guard methods that throw instead of returning. One checks SdkState's initialized flag; the
 * other rejects a null or empty string and names the argument in the message.
 */
package com.facebook.internal;

import com.facebook.SdkState;

/**
 * Argument and state checks of the Facebook SDK part of the app (its own class despite the package).
 */
public final class SdkChecks {
    private SdkChecks() {
    }

    /** Fails unless the SDK was initialized. */
    public static void vn() {
        if (!SdkState.WvWmMMvNWW.get()) {
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }

    /** Fails when the argument is null or empty. */
    public static void NWvwNVVnNVW(String arg, String name) {
        // Null is tested first so length() is never called on null; a string of only spaces
        // passes.
        if (arg == null || arg.length() == 0) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
    }
}
