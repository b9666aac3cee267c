/*
 * ISO-8859-1 maps each byte to the char of equal value, so the result always has data.length chars
 * and the conversion never fails on any input.
 */
package com.facebook.appevents;

import java.nio.charset.StandardCharsets;

/**
 * The app's own string holder (despite its package). The code hands every literal to it as bytes;
 * it gives those bytes back as they are, undecoded.
 */
public final class W {
    private W() {}

    public static String Wwv(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.ISO_8859_1);
    }
}
