/*
 * Each constant's config key is computed once, when the enum class initialises, by W.Wwv from the
 * constant's two byte arrays. Callers use the key to find the format's config entry and the
 * ordinal to switch, so reordering the constants changes which branch runs.
 */
package ads;

import com.facebook.appevents.W;

/**
 * The format of an ad and of the cache that loads it; {@link #configKey} names the format's entry (count
 * wanted and ad units) in the remote ad-unit config. AdPresenter.show switches on the ordinal.
 */
public enum AdFormat {
    BANNER(W.Wwv(new byte[]{}, new byte[]{})),
    APP_OPEN(W.Wwv(new byte[]{}, new byte[]{})),
    NATIVE(W.Wwv(new byte[]{}, new byte[]{})),
    INTERSTITIAL(W.Wwv(new byte[]{}, new byte[]{})),
    REWARDED_INTERSTITIAL(W.Wwv(new byte[]{}, new byte[]{})),
    /** No format: no cache is of it, so every cache retries a failed load. */
    NONE(W.Wwv(new byte[]{}, new byte[]{}));

    public final String configKey;

    AdFormat(String configKey) {
        this.configKey = configKey;
    }
}
