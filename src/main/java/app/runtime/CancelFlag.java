/*
 * A plain mutable flag object that an animation listener and its caller share by reference.
 */
package app.runtime;

/**
 * Set when an animation was cancelled, so that its end does not run the completion.
 */
public class CancelFlag {
    public boolean cancelled;
}
