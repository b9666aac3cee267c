/*
 * Appends two strings to the caller's builder and returns the builder's whole content, including
 * anything it already held.
 */
package textjoin;

/**
 * Appends the parts to the builder and gives back the text (a path built from its folder, the separator
 * and a name).
 */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
