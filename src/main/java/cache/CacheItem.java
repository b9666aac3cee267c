/*
 * A plain holder whose fields start empty, so unset fields read as empty strings, not null.
 */
package cache;

/**
 * A linked article of a news story: its title (HTML), its address and its type.
 */
public final class CacheItem {
    public String html = "";
    public String url = "";
    public String type = "";
}
