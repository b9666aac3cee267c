/*
 * Returns a new StringBuilder that already holds the text, for the caller to append to; each call
 * makes a fresh one.
 */
package app.solver;

/** Small text-building helpers. */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** A builder that already holds the given text. */
    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }
}
