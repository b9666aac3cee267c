/*
 * Keeps a process-wide set of classes whose guarded code failed. Callers check vwnvN before
 * running that code and call VvVvVw when it throws, so a marked class stays marked until the
 * process ends.
 */
package MwnMMNwnmwNnmV;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The crash shield: a class whose guarded code once threw is marked as crashing, and its guarded code
 * is skipped from then on.
 */
public final class VvVvVw_2 {
    /**
     * Backed by a concurrent map, so marking and checking from several threads need no lock.
     * Marking a class that is already marked changes nothing, but it still logs.
     */
    private static final Set<Class<?>> crashing = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private VvVvVw_2() {}

    /** Whether the class is marked as crashing. */
    public static boolean vwnvN(Class<?> guarded) {
        return crashing.contains(guarded);
    }

    /** Marks the class as crashing after its guarded code threw. */
    public static void VvVvVw(Class<?> guarded, Throwable throwable) {
        crashing.add(guarded);
        Log.w("CrashShield", "Disabled " + guarded.getName(), throwable);
    }
}
