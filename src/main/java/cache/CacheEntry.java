package cache;

import java.util.ArrayList;

/**
 * A story of the news feed: its title and subtitle, the picture ({@code source}, an address Glide
 * loads), the linked articles ({@code items}) and the address opened when there is none.
 */
public final class CacheEntry {
    public String title = "";
    public String subtitle = "";
    public String source = "";
    public String fallbackUrl = "";
    public final ArrayList items = new ArrayList();
    /** The texts of the story's other tags, as the feed cache (app.store.ConfigStore) parses them. */
    public String hash = "";
    public String signature = "";
    public String version = "";
    public String name = "";
    public String url = "";

    public final String getTitle() {
        return title;
    }
}
