package handlers;

/** A handler registered for a class; a registry hands back the first one whose class fits. */
public interface Listener {
}
