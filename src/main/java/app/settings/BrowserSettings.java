/*
 * Static readers over MmkvStore. getBrowserMode returns the stored counter as the engine index,
 * and isCookiesBlocked returns the stored active flag. Nothing is cached, so every call reads the
 * store.
 */
package app.settings;

import app.storage.MmkvStore;

/**
 * The browser's choices kept in MMKV: the search engine picked on Home (0, 1 or 2, written through
 * MmkvStore.setCounter) and whether cookies are refused, which private mode asks for.
 */
public final class BrowserSettings {
    private BrowserSettings() {}

    public static int getBrowserMode() {
        return MmkvStore.getCount();
    }

    public static boolean isCookiesBlocked() {
        return MmkvStore.isActive();
    }
}
