/*
 * Static storage for a shared background executor and the lock object that guards its lazy
 * creation.
 */
package androidx.recyclerview.widget;

import java.util.concurrent.ExecutorService;

/** The background executor that list differs share for their diffs (made on first use, under VvVvVw). */
public final class DiffExecutorHolder {
    public static final Object VvVvVw = new Object();
    public static ExecutorService vwnvN;

    private DiffExecutorHolder() {
    }
}
