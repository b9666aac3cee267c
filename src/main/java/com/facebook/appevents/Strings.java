/*
 * Delegates straight to W.Wwv and passes both byte arrays through unchanged; it adds no logic.
 */
package com.facebook.appevents;

/** W's hidden strings under the name BiInfoDB_Impl reads: text is W.Wwv. */
public final class Strings {
    private Strings() {}

    public static String text(byte[] data, byte[] key) {
        return W.Wwv(data, key);
    }
}
