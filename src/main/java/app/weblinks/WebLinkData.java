/*
 * A plain record of one tile. Identity, text and creation time are final, while state and
 * lastClickTime can change after construction.
 */
package app.weblinks;

/**
 * A row of WebStoreDb: one site tile of the web store. The type picks its icon (a negative type is a
 * section header of the store list); the state is 0 when the tile is not on the Home grid, 1 when it
 * is and 2 when it stays there; lastClickTime is when it was last added to the grid.
 */
public final class WebLinkData {
    public final int id;
    public final String title;
    public final String url;
    public final int type;
    // The type as ItemAdapter reads it
    public final int kind;
    /**
     * The allowed values are those in the class comment, and nothing here checks the range.
     */
    public int state;
    public long lastClickTime;
    public final long createdTime;

    public WebLinkData(int id, String title, String url, int type, int state, long lastClickTime, long createdTime) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.type = type;
        // Both fields hold the same value, since type is final.
        this.kind = type;
        this.state = state;
        this.lastClickTime = lastClickTime;
        this.createdTime = createdTime;
    }
}
