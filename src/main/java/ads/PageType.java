/*
 * Lists the ad placements, each with a config key that W.Wwv computes once, at class
 * initialisation, from the constant's byte arrays. The key finds the placement's status in the
 * remote ad-status config, while the ordinal picks its cache. The constants must therefore keep
 * their order, because moving one would serve it from another cache.
 */
package ads;

import com.facebook.appevents.W;

/**
 * The ad placements of the app. Each names its entry in the remote ad-status config ({@link #key});
 * its ordinal picks the cache it is served from (CacheRegistry.selectCache): the app-open ad, five native
 * placements, three interstitial ones, the home banner and the rewarded unlock.
 */
public enum PageType {
    /** The app-open ad of the launch screen and of the return from the background. */
    APP_OPEN(W.Wwv(new byte[]{}, new byte[]{})),
    /** The native ad of the done screens. */
    BANNER(W.Wwv(new byte[]{}, new byte[]{})),
    /** The native card in the news and home lists. */
    MAIN(W.Wwv(new byte[]{}, new byte[]{})),
    /** The interstitial of the scanning and deleting screens. */
    SECONDARY(W.Wwv(new byte[]{}, new byte[]{})),
    /** The native ad of the virus results. */
    VIRUS_RESULT_AD(W.Wwv(new byte[]{}, new byte[]{})),
    /** The native ad of the virus-scan choice. */
    VIRUS_SELECT_AD(W.Wwv(new byte[]{}, new byte[]{})),
    /** The banner of the home screen. */
    RESUME(W.Wwv(new byte[]{}, new byte[]{})),
    /** The native ad preloaded from the launch screen. */
    SHARED(W.Wwv(new byte[]{}, new byte[]{})),
    /** The interstitial of the result screens and the browser. */
    STATUS(W.Wwv(new byte[]{}, new byte[]{})),
    /** The interstitial of the history, bookmarks and virus screens. */
    HISTORY(W.Wwv(new byte[]{}, new byte[]{})),
    /** The rewarded ad that unlocks web protection. */
    HOME(W.Wwv(new byte[]{}, new byte[]{}));

    /**
     * Used to look up the placement in the status config; a key the config lacks leaves the
     * placement at FileSettings.DEFAULT.
     */
    public final String key;

    PageType(String key) {
        this.key = key;
    }
}
