package app.bitmap;

/**
 * The app's notifications, in the order {@link NotificationHelper} switches over them: the search bar (0)
 * and the status notification (1) stay in the foreground; the reminders (2 to 10) rotate through
 * {@link NotificationHelper#kinds}; the media notification shows a news story. {@code id} is the
 * notification's id, {@code channelId} the channel it is posted on (one channel per sound setting).
 */
public enum NotificationKind {
    SEARCH(1001, "channel_search"),
    FUNCTION(1002, "channel_function"),
    PRIVACY_REMINDER(2001, "channel_reminder"),
    DOWNLOAD_REMINDER(2002, "channel_reminder"),
    BOOKMARK_REMINDER(2003, "channel_reminder"),
    NEWS_REMINDER(2004, "channel_reminder"),
    VIDEO_REMINDER(2005, "channel_reminder"),
    SECURITY_REMINDER(2006, "channel_reminder"),
    CLEAN_REMINDER(2007, "channel_reminder"),
    AD_BLOCK_REPORT(2008, "channel_reminder"),
    TRACKER_REPORT(2009, "channel_reminder"),
    MEDIA(3001, "channel_media");

    public final int id;
    public final String channelId;

    NotificationKind(int id, String channelId) {
        this.id = id;
        this.channelId = channelId;
    }
}
