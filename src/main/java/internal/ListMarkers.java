package internal;

/** Markers of the lock-free list's operations. */
public final class ListMarkers {
    /** Decision of a conditional add whose condition no longer holds. */
    public static final Marker CONDITION_FALSE = new Marker("CONDITION_FALSE");

    private ListMarkers() {
    }
}
