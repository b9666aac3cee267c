/*
 * Adds only an int to DecoratedCustomViewStyle; the system decoration comes from the superclass,
 * and kind is just stored for callers to read.
 */
package compat;

import androidx.core.app.NotificationCompat;

/**
 * The style of a notification built from custom views: the system frame (app name, time, expand
 * control) is drawn around them. {@code kind} is the style the caller asked for (2: this decorated one).
 */
public final class NotificationStyle extends NotificationCompat.DecoratedCustomViewStyle {
    public final int kind;

    public NotificationStyle(int kind) {
        this.kind = kind;
    }
}
