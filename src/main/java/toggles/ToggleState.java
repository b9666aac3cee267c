/*
 * Stores one process-wide flag in a volatile static, so a write from apply is visible to other
 * threads without locking.
 */
package toggles;

/**
 * The child-directed treatment handed to the ad networks: set once at start-up and read when ads are requested.
 */
public final class ToggleState {
    public static final ToggleState INSTANCE = new ToggleState();

    public static volatile boolean childDirected;

    private ToggleState() {
    }

    public static void apply(boolean childDirected) {
        ToggleState.childDirected = childDirected;
    }
}
