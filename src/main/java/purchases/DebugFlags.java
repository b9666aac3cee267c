/*
 * A static holder of one flag, false by default; volatile makes a write on one thread visible to
 * readers on other threads.
 */
package purchases;

/**
 * The Facebook app settings that concern purchase logging. They come from the Facebook server, which is
 * not asked here, so they keep their defaults.
 */
public final class DebugFlags {
    /** Whether the SDK logs in-app purchases by itself. */
    public static volatile boolean purchaseAutoLogging;

    private DebugFlags() {
    }

    public static boolean isPurchaseAutoLoggingEnabled() {
        return purchaseAutoLogging;
    }
}
