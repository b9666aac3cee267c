/*
 * Bundles a kind number, an executor typed as Object and a Counter that compares items; all three
 * are final and set once.
 */
package app.webstore;

import app.diff.Counter;

/** The configuration of a list differ (kind 8): the executor its diffs run on and how items are compared. */
public final class CacheCounter {

    public final int kind;
    public final Object executor;
    public final Counter diffCallback;

    public CacheCounter(int kind, Object executor, Counter diffCallback) {
        this.kind = kind;
        this.executor = executor;
        this.diffCallback = diffCallback;
    }
}
