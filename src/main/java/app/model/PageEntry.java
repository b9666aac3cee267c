/*
 * Links a page URL to its tab through pageId. Only id is not final, so it alone can be changed
 * after construction.
 */
package app.model;

/**
 * One page on a tab's back stack as the page table keeps it: its id, the id of its tab and its URL.
 */
public final class PageEntry {
    public long id;
    public final long pageId;
    public final String url;

    public PageEntry(long id, long pageId, String url) {
        this.id = id;
        this.pageId = pageId;
        this.url = url;
    }
}
