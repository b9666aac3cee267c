/*
 * Keeps one shared, mutable Context that any code can set and read.
 */
package cache.state;

import android.content.Context;

/**
 * Holds a shared Context.
 */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    public Context context;
}
