/*
 * A final subclass that hands its four values straight to Bookmark, so it works wherever a
 * Bookmark is expected.
 */
package model;

import app.model.Bookmark;

/** Another name of app.model.Bookmark, read by LoadEntriesJob, RemoveEntryJob and ToolMenuClickListener. */
public final class WebRecord extends Bookmark {
    public WebRecord(String url, String iconUrl, String title, long time) {
        super(url, iconUrl, title, time);
    }
}
