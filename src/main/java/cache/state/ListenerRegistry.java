package cache.state;

import java.util.ArrayList;

/**
 * Holds the registered listeners and the pending ones.
 */
public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    public final ArrayList listeners = new ArrayList();

    public final ArrayList pending = new ArrayList();

    /** The same registry, under the name the volume observer reads it by. */
    public static final ListenerRegistry instance = INSTANCE;

    /** The active sessions (the pending list), under the name the volume observer reads them by. */
    public final ArrayList sessions = pending;
}
