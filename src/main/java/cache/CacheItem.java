package cache;

/**
 * One item of a story of the news feed, with the three texts the feed cache parses from it (its name,
 * its value and its type).
 */
public final class CacheItem {
    public String name = "";
    public String value = "";
    public String type = "";
}
