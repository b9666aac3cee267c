package androidx.fragment.app;

import androidx.lifecycle.MMnNV_2;
import androidx.lifecycle.MVVnwW_2;

/**
 * The app's own class despite its package: hands one lifecycle event to a registry when it runs, and only
 * the first time it runs (ComponentFactory.schedulePost runs a pending one at once before posting the next).
 */
public final class W implements Runnable {
    private final MVVnwW_2 registry;
    public final MMnNV_2 event;
    private boolean wasExecuted;

    public W(MVVnwW_2 registry, MMnNV_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            wasExecuted = true;
        }
    }
}
