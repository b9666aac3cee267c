/*
 * Rejects header names and values holding disallowed characters by throwing
 * IllegalArgumentException, which names the character's hex code and index. Valid input returns
 * normally. launchIn only forwards a deferred result to ResultAdapter.
 */
package app.net.tls;

/** Checks of HTTP header names and values before they are added. */
public final class AdFormat {
    private AdFormat() {
    }

    /** A name must not be empty and may hold only visible ASCII characters. */
    public static void validateName(String name) {
        // An empty name fails before the character loop. A null name throws NullPointerException
        // here.
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // The allowed range is 0x21 to 0x7E, so space, tab, control characters and anything
            // non-ASCII fail; for example, "X Id" fails at index 1.
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in header name: " + name);
            }
        }
    }

    /** A value may hold only tabs and printable ASCII characters. */
    public static void validateValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Tab is the only control character let through, and space through tilde pass. An
            // empty value is accepted, while "a\nb" fails at index 1.
            if (c != '\t' && (c < ' ' || c > '~')) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in " + name + " value");
            }
        }
    }

    /** The coroutine's result as a ListenableFuture (see ResultAdapter). */
    public static com.google.common.util.concurrent.ListenableFuture launchIn(app.lockfree.DeferredResult deferred) {
        return ResultAdapter.adapt(deferred);
    }
}
