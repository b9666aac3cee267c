package com.mbridge.msdk.video.bt.a;

/** Joins texts: the name of an event file from its prefix, its number and its suffix. */
public final class VvVvVw_2 {
    private VvVvVw_2() {}

    public static String W(String first, String second, String third) {
        return first + second + third;
    }
}
