/*
 * A single static entry point: it builds a vn_2 for the application and id, then calls its Wwv
 * with null and the activation event name.
 */
package com.facebook;

import android.app.Application;

import com.facebook.appevents.vn_2;

/**
 * App-event logging of the Facebook SDK part of the app (its own class despite the package):
 * {@link #mvMmvN} records that the application was activated.
 */
public final class vwnvN_2 {
    private vwnvN_2() {
    }

    /** Logs the activation of the application, for the given application id or the SDK's own. */
    public static void mvMmvN(Application application, String applicationId) {
        new vn_2(application, applicationId).Wwv(null, "fb_mobile_activate_app");
    }
}
