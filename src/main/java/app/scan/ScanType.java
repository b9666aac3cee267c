/*
 * Names the four browser-data kinds, and their ordinal order matches the order they are handled.
 */
package app.scan;

/**
 * The kinds of browser data the browser-data clean removes, in the order it handles them: the app's cache
 * folder, the visit history, the saved pages, the cookies.
 */
public enum ScanType {
    CACHE,
    HISTORY,
    PAGES,
    COOKIES
}
