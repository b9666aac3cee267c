/*
 * Gives each notification a fixed numeric id and a channel: ids in the 1000s for the foreground
 * pair, the 2000s for the reminders and 3001 for the media notification.
 */
package app.bitmap;

/**
 * The app's notifications, in the order {@link NotificationHelper} switches over them: the search bar (0)
 * and the status notification (1) stay in the foreground; the reminders (2 to 10) rotate through
 * {@link NotificationHelper#kinds}, each named after the screen that its tap opens; the media notification
 * shows a news story. {@code id} is the notification's id, {@code channelId} the channel it is posted on
 * (one channel per sound setting).
 */
public enum NotificationKind {
    /**
     * The nine reminders share one channel id and so share that channel's settings; every other
     * kind has a channel of its own.
     */
    SEARCH(1001, "channel_search"),
    FUNCTION(1002, "channel_function"),
    JUNK_APPS_REMINDER(2001, "channel_reminder"),
    LARGE_FILES_REMINDER(2002, "channel_reminder"),
    BROWSER_DATA_REMINDER(2003, "channel_reminder"),
    JUNK_FILES_REMINDER(2004, "channel_reminder"),
    JUNK_INSTALL_REMINDER(2005, "channel_reminder"),
    BATTERY_REMINDER(2006, "channel_reminder"),
    MEMORY_REMINDER(2007, "channel_reminder"),
    JUNK_ITEMS_REMINDER(2008, "channel_reminder"),
    JUNK_SIZE_REMINDER(2009, "channel_reminder"),
    MEDIA(3001, "channel_media");

    /**
     * Distinct per kind, so posting a kind again replaces only an earlier notification of that
     * same kind.
     */
    public final int id;
    public final String channelId;

    NotificationKind(int id, String channelId) {
        this.id = id;
        this.channelId = channelId;
    }
}
