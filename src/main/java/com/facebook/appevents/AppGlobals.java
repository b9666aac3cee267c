/*
 * Forwards two accessors to WmVNvN_2 so callers can read the application and its long-lived scope
 * under plain names; it keeps no state of its own.
 */
package com.facebook.appevents;

import app.lockfree.TaskScope;

import com.ralletia.browser.PriApp;

/** The app-wide holder WmVNvN_2 under the names ConfigStore reads: the application and its scope. */
public final class AppGlobals {
    private AppGlobals() {}

    /** The application (WmVNvN_2.mn). */
    public static PriApp context() {
        return WmVNvN_2.mn();
    }

    /** The scope that lives as long as the application (WmVNvN_2.vMMWvv). */
    public static TaskScope appScope() {
        return WmVNvN_2.vMMWvv();
    }
}
