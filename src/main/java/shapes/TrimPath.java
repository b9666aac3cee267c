/*
 * Holds one trim's settings: a hidden flag and three boxed values, each of which may be null.
 */
package shapes;

/**
 * A trim of a shape's path: the part from start to end (in percent), turned by offset (in degrees).
 */
public final class TrimPath {
    public final boolean hidden;
    public final Float start;
    public final Float end;
    public final Float offset;

    public TrimPath(boolean hidden, Float start, Float end, Float offset) {
        this.hidden = hidden;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
