/*
 * Writes the do-not-sell choice into the ad_privacy preferences file under the key do_not_sell.
 */
package setup;

import android.content.Context;

/**
 * The consent to sell personal data that the ad networks read, kept in the app's preferences for the context.
 */
public final class ContextSetup {
    public static final String PREFS = "ad_privacy";
    public static final String KEY_DO_NOT_SELL = "do_not_sell";

    private ContextSetup() {
    }

    public static void configure(Context context, boolean doNotSell) {
        // apply writes to disk asynchronously, so the call returns before the value is stored,
        // though reads through the same preferences see it at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_DO_NOT_SELL, doNotSell).apply();
    }
}
