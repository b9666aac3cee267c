/*
 * Delivers its lifecycle event to the registry once. wasExecuted makes later runs do nothing, so
 * running it early and again from a posted message still dispatches a single event.
 */
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The app's own class despite its package: hands one lifecycle event to a registry when it runs, and only
 * the first time it runs (ComponentFactory.schedulePost runs a pending one at once before posting the next).
 */
public final class DispatchRunnable implements Runnable {
    private final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    private boolean wasExecuted;

    public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            // Set only after the dispatch, so if handleLifecycleEvent throws, the flag stays unset
            // and a later run tries again.
            wasExecuted = true;
        }
    }
}
