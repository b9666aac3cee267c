/*
 * Holds the last device volume and the session registry as plain public fields, and records each
 * foreground change it hears as a listener.
 */
package measure;

import cache.state.StateListener;

/**
 * The device volume last passed on to the measured sessions, and the registry of those sessions; it
 * also hears whether the app is in the foreground.
 */
public final class VolumeSettings implements StateListener {
    public float deviceVolume;
    public Object registry;
    public boolean foreground;

    @Override
    public void onStateChanged(boolean state) {
        this.foreground = state;
    }
}
