package app.util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * String concatenation, map and list helpers, and code-to-name lookups.
 */
public abstract class StringUtils {

    /**
     * Build a string with the given prefix and suffix around a long value.
     */
    public static StringBuilder buildLongString(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * Retrieve an item from an ArrayList by offset from the end.
     */
    public static Object getFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    /**
     * Put int pair into a HashMap with two separate key-value insertions.
     */
    public static void putIntPair(int v1, HashMap map, String k1, int v2, String k2) {
        map.put(k1, v1);
        map.put(k2, v2);
    }

    /**
     * Append five Strings onto a new StringBuilder.
     */
    public static StringBuilder concat5(String prefix, String a, String b, String c, String d) {
        return new StringBuilder(prefix).append(a).append(b).append(c).append(d);
    }

    /**
     * Append an int to a String prefix.
     */
    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Concatenate two Strings.
     */
    public static String concat2(String a, String b) {
        return a + b;
    }

    /**
     * Concatenate 3 Strings via `+`.
     */
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Put two key-value pairs into a HashMap.
     */
    public static void putPairs(HashMap map, String k1, Integer v1, int bridged, String k2) {
        map.put(k1, v1);
        map.put(k2, bridged);
    }

    /**
     * Throw ClassCastException if the given object is non-null.
     */
    public static void requireNull(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Append a long to a String prefix.
     */
    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Concatenate 4 Strings via `+`.
     */
    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * Append three Strings onto a StringBuilder.
     */
    public static void appendAll(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * Append a String to another String and return the result.
     */
    public static String appendString(String original, String suffix) {
        return new StringBuilder(original).append(suffix).toString();
    }

    /**
     * Append an int and a String to a StringBuilder and return its contents.
     */
    public static String appendAndGet(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Map a data source code to a descriptive name.
     */
    public static String cacheLocationName(int code) {
        switch (code) {
            case 1: return "LOCAL";
            case 2: return "REMOTE";
            case 3: return "DATA_DISK_CACHE";
            case 4: return "RESOURCE_DISK_CACHE";
            case 5: return "MEMORY_CACHE";
            default: return "null";
        }
    }

    /**
     * Map a position code to a descriptive name; unknown codes throw.
     */
    public static String gravityName(int gravity) {
        switch (gravity) {
            case 1: return "NONE";
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
            default: throw null;
        }
    }
}
