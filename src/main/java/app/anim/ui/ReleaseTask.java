/*
 * Serializes a ComponentContainer's string queue into one preference string and commits it under
 * the container's key.
 */
package app.anim.ui;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

import app.videocache.ComponentContainer;

/**
 * Work handed to an executor; the kind names the work, and the one there is (6) writes a
 * ComponentContainer's queue (its kind 3: the preferences, the key, the separator, the queue) back to its
 * preferences, each item followed by the separator.
 */
public final class ReleaseTask implements Runnable {
    public final Object target;
    public final int kind;

    public ReleaseTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The target is always cast to ComponentContainer whatever kind holds, so only that type
        // may be passed as the target.
        ComponentContainer container = (ComponentContainer) target;
        ArrayDeque queue = (ArrayDeque) container.queue;
        // Locking the queue keeps other writers that lock it from changing it while it is read
        // here.
        synchronized (queue) {
            StringBuilder text = new StringBuilder();
            for (Object item : queue) {
                // Each item is followed by the separator, so the string ends with one: items a and
                // b with separator ; give a;b; and an empty queue stores an empty string.
                text.append((String) item).append((String) container.deferredDeps);
            }
            ((SharedPreferences) container.declaredDeps).edit()
                    .putString((String) container.requiredProviders, text.toString()).commit();
        }
    }
}
