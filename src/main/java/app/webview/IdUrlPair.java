/*
 * Immutable pairing of a page id with a URL, both fixed when constructed.
 */
package app.webview;

import com.facebook.appevents.W;

public final class IdUrlPair {
    public final int pageId;
    public final String url;

    public IdUrlPair(int pageId, String url) {
        W.Wwv(new byte[]{}, new byte[]{});
        this.pageId = pageId;
        this.url = url;
    }
}
