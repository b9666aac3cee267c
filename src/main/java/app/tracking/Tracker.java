/*
 * Stores an int kind, fixed at construction, and nothing else.
 */
package app.tracking;

/** Tracker of one kind, chosen by the number it is made with. */
public final class Tracker {
    public final int kind;

    public Tracker(int kind) {
        this.kind = kind;
    }
}
