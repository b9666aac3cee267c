/*
 * String tests and edits as static helpers, most of them thin wrappers on String methods. hasMatch
 * and indexOfChar both go through the shared indexOf, which does its case-insensitive search by
 * hand.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;

import tokens.Token;

/**
 * The app's string helpers (Kotlin's text functions). A trailing int argument is the mask of the
 * arguments left at their defaults.
 */
public final class UrlMatcher {
    private UrlMatcher() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Whether the text ends with the suffix. */
    public static boolean matches(String text, String suffix, boolean ignoreCase) {
        // A suffix longer than the text gives a negative offset, which regionMatches answers with
        // false.
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean sameText(String first, String second) {
        // Two nulls are equal; a null against a non-null is not.
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    /** Whether the text holds the other anywhere. */
    public static boolean hasMatch(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOf(text, other.toString(), 0, ignoreCase, 0) >= 0;
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        String value = text.toString();
        // A negative start is treated as 0 in both branches.
        int from = Math.max(startIndex, 0);
        if (!ignoreCase) {
            return value.indexOf(other, from);
        }
        // Tries each start where the other string still fits, so "Hello" searched for "LL" matches
        // at 2.
        for (int i = from; i + other.length() <= value.length(); i++) {
            if (value.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return indexOf(text, String.valueOf(c), startIndex, ignoreCase, defaults);
    }

    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }

    /** The part of the text that the range of positions covers (Kotlin's substring over a range). */
    public static String split(CharSequence text, Token range) {
        // subSequence's end is exclusive, so the inclusive end gets one added: range 2..4 of
        // "abcdef" gives "cde".
        return text.subSequence(range.start, range.endInclusive + 1).toString();
    }

    /** Splits the text at each of the delimiters (the first that matches at a place); none keeps it whole. */
    public static List split(CharSequence text, String[] delimiters, int limit, int defaults) {
        String value = text.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        // With a positive limit, cutting stops once limit - 1 parts exist, and the rest becomes
        // the last part.
        while (i <= value.length() && (limit <= 0 || parts.size() < limit - 1)) {
            String found = null;
            for (String delimiter : delimiters) {
                // Empty delimiters are skipped, since i would otherwise never advance; where
                // several delimiters match, the first one listed wins.
                if (!delimiter.isEmpty() && value.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                parts.add(value.substring(start, i));
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        // The rest is always added. "a,b;c" split at "," and ";" gives a, b, c; with limit 2 it
        // gives a and "b;c"; empty text gives one empty part.
        parts.add(value.substring(start));
        return parts;
    }
}
