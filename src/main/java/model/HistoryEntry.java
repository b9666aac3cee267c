/*
 * Forwards url, icon address, title and time unchanged to the Bookmark constructor and adds
 * nothing.
 */
package model;

import app.model.Bookmark;

/** Another name of app.model.Bookmark, read by HistorySaveCoroutine. */
public final class HistoryEntry extends Bookmark {
    public HistoryEntry(String url, String iconUrl, String title, long time) {
        super(url, iconUrl, title, time);
    }
}
