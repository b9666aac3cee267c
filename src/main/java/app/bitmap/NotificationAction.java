/*
 * Pairs each action with a fixed integer so that the tap's intent can carry a plain number instead
 * of the enum; the ids run from 1 to 17 in declaration order.
 */
package app.bitmap;

/**
 * What a tap on a notification (or one of its buttons) asks for; {@code id} travels in the tap's intent
 * through OutOpenActivity and OpenActivity to HomeActivity.handleLaunchIntent, which opens the screen.
 * The search bar's five buttons: SEARCH, SCAN, MEMORY, BATTERY, BROWSER_DATA; the status notification:
 * HOME (straight to HomeActivity); the reminders: the {@code *_REMINDER}, {@code SCAN_*} and LARGE_FILES
 * actions; the news story: REFRESH_CONFIG (reloads the feed, then opens it).
 */
public enum NotificationAction {
    SEARCH(1),
    SEARCH_SHORTCUT(2),
    SCAN(3),
    MEMORY(4),
    BATTERY(5),
    BROWSER_DATA(6),
    HOME(7),
    SCAN_APPS(8),
    LARGE_FILES(9),
    BROWSER_DATA_REMINDER(10),
    SCAN_FILES(11),
    SCAN_INSTALL(12),
    BATTERY_REMINDER(13),
    MEMORY_REMINDER(14),
    SCAN_UPDATE(15),
    SCAN_REMINDER(16),
    REFRESH_CONFIG(17);

    /**
     * Unique across the enum, so each id maps back to exactly one action.
     */
    public final int id;

    NotificationAction(int id) {
        this.id = id;
    }
}
