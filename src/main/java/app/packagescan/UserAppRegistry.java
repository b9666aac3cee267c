/*
 * Static list that the scan fills while holding its lock; nothing here ever clears it.
 */
package app.packagescan;

import java.util.ArrayList;

/**
 * The apps the memory scan found (their ApplicationInfo), which the running-apps screen lists.
 */
public final class UserAppRegistry {
    public static final ArrayList apps = new ArrayList();

    private UserAppRegistry() {
    }
}
