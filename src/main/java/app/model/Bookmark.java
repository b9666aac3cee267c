/*
 * Immutable value of one saved page. All four fields are final and set only by the constructor, in
 * the order url, icon address, title, time.
 */
package app.model;

/**
 * A row of the bookmark table of WebDatabase: a saved page by its URL, with the address of its icon,
 * its title and the time it was saved.
 */
public class Bookmark {
    public final String url;
    public final String iconUrl;
    public final String title;
    public final long time;

    public Bookmark(String url, String iconUrl, String title, long time) {
        this.url = url;
        this.iconUrl = iconUrl;
        this.title = title;
        this.time = time;
    }
}
