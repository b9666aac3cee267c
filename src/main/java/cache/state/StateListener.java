package cache.state;

/**
 * Defines a callback for receiving state change events.
 * Used to notify when a boolean state flag is updated.
 */
public interface StateListener {

    void onStateChanged(boolean state);
}
