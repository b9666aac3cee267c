package app.bridge;

/**
 * The counter of on-demand crash reports that the report sender is given; the sender reads nothing of it.
 */
public final class ActivityRef {
}
