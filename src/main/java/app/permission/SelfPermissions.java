/*
 * Adds nothing to ContextCompat; its static helpers are reached through this name.
 */
package app.permission;

import androidx.core.content.ContextCompat;

/** Another name of ContextCompat, read by LocationSource for checkSelfPermission. */
public class SelfPermissions extends ContextCompat {
    protected SelfPermissions() {
    }
}
