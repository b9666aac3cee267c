package androidx.lifecycle;

/**
 * The app's lifecycle registry (its own class despite the package): a LifecycleRegistry that also takes
 * the app's events (MMnNV_2).
 */
public class MVVnwW_2 extends LifecycleRegistry {
    public MVVnwW_2(LifecycleOwner owner) {
        super(owner);
    }

    public void handleLifecycleEvent(MMnNV_2 event) {
        handleLifecycleEvent(event.event);
    }
}
