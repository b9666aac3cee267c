package cache.state;

import java.util.ArrayList;

/**
 * Holds the registered listeners and the pending ones.
 */
public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    public final ArrayList listeners = new ArrayList();

    public final ArrayList pending = new ArrayList();
}
