/*
 * A mutable holder that the parser fills field by field; the string fields start empty, so readers
 * never get null from them.
 */
package cache;

import android.text.Html;
import android.text.Spanned;

import java.util.ArrayList;

/**
 * A story of the news feed, as the feed cache (app.store.ConfigStore) parses it: its title, subtitle and
 * caption, the picture ({@code source}, an address Glide loads), the linked articles ({@code items}) and
 * the address opened when there is none.
 */
public final class CacheEntry {
    public String title = "";
    public String subtitle = "";
    public String caption = "";
    public String source = "";
    public String fallbackUrl = "";
    public final ArrayList items = new ArrayList();

    public final String getTitle() {
        return title;
    }

    /** The caption as rich text, for the card's action label. */
    public final Spanned getActionText() {
        // Legacy mode separates block elements with blank lines, and the caption is parsed again
        // on every call.
        return Html.fromHtml(caption, Html.FROM_HTML_MODE_LEGACY);
    }
}
