/*
 * Swaps the top byte of an ARGB int: 0x80FF0000 with alpha 0x40 gives 0x40FF0000.
 */
package util;

/** Colour helper of the shadow drawer: a colour with its alpha replaced. */
public final class FileSettings {

    private FileSettings() {
    }

    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
