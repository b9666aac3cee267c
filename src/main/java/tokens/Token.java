/*
 * An immutable pair of character offsets. endInclusive is the last covered character, so the
 * length is endInclusive - start + 1.
 */
package tokens;

/**
 * A range of character positions in a text, from start to endInclusive.
 */
public final class Token {
    public final int start;
    public final int endInclusive;

    public Token(int start, int endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
