/*
 * Its one method runs the work and returns its result as an Object.
 */
package app.sync;

/**
 * Work that runs while the event store is held exclusively.
 */
public interface CriticalSection {
    Object execute();
}
