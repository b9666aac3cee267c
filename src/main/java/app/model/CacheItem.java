package app.model;

/** Another name of HistoryItem (which implements it), read by app.history.CacheCoroutine. */
public interface CacheItem {
}
