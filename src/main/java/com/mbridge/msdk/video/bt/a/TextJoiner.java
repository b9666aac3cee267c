/*
 * Plain concatenation of three strings in order; a null part becomes the text "null".
 */
package com.mbridge.msdk.video.bt.a;

/** Joins texts: the name of an event file from its prefix, its number and its suffix. */
public final class TextJoiner {
    private TextJoiner() {}

    public static String W(String first, String second, String third) {
        return first + second + third;
    }
}
