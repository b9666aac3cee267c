/*
 * Holds the object that the crash-report sending step works on, fixed at construction.
 */
package startup;

/** What the start-up step that sends the cached crash reports works on: its target (the CrashController). */
public final class CacheCounter {
    public final Object target;

    public CacheCounter(Object target) {
        this.target = target;
    }
}
