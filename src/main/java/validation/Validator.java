/*
 * Parses the referrer as a query string. It is accepted when it has at least one parameter and its
 * utm_medium is not organic.
 */
package validation;

import android.net.Uri;

/**
 * Checks an install referrer: it is from a campaign when it holds parameters and is not the Play
 * Store's own organic referrer.
 */
public final class Validator {
    private Validator() {
    }

    public static boolean isValid(String referrer) {
        if (referrer == null || referrer.length() == 0) {
            return false;
        }
        // The '?' prefix lets Uri read a bare "a=b&c=d" referrer as a query. For example,
        // "utm_source=x" passes, while "utm_medium=organic" fails.
        Uri uri = Uri.parse("?" + referrer);
        if (uri.getQueryParameterNames().isEmpty()) {
            return false;
        }
        return !"organic".equals(uri.getQueryParameter("utm_medium"));
    }
}
