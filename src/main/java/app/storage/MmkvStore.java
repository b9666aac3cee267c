/*
 * Static accessors over one shared MMKV instance, each reading or writing a single fixed key.
 * Every accessor goes through getStore, which forces storeHolder. MmkvFactory therefore runs on
 * the first access, and the same instance serves all later calls. The getters pass a value
 * alongside the key, such as 0, -1 or false.
 */
package app.storage;

import com.facebook.appevents.W;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MmkvStore {
    /**
     * Kotlin's lazy with no mode argument is synchronized, so concurrent first calls still create
     * the store only once.
     */
    public static final Lazy storeHolder = LazyKt.lazy(MmkvFactory.INSTANCE);

    /** The same lazy store as storeHolder. */
    public static final Lazy delegate = storeHolder;

    /** The same lazy store as storeHolder. */
    public static final Lazy binding = storeHolder;

    public static int getCount() {
        return getStore().nVMMmwMm(0, W.Wwv(new byte[0], new byte[0]));
    }

    /**
     * Passes -1 alongside the key, as getLongValue does.
     */
    public static long getCounter() {
        return getStore().Wwv(-1, W.Wwv(new byte[0], new byte[0]));
    }

    /**
     * Passes false alongside the key, the same call shape as isActive.
     */
    public static boolean getFlag() {
        return getStore().VvVvVw(W.Wwv(new byte[0], new byte[0]), false);
    }

    public static boolean isActive() {
        return getStore().VvVvVw(W.Wwv(new byte[0], new byte[0]), false);
    }

    public static long getLongValue() {
        return getStore().Wwv(-1, W.Wwv(new byte[0], new byte[0]));
    }

    public static void setAddress(String text) {
        getStore().vn(W.Wwv(new byte[0], new byte[0]), text);
    }

    public static void setText(String text) {
        getStore().vn(W.Wwv(new byte[0], new byte[0]), text);
    }

    public static String getLabel() {
        return getStore().V(W.Wwv(new byte[0], new byte[0]));
    }

    public static String getAddress() {
        return getStore().V(W.Wwv(new byte[0], new byte[0]));
    }

    public static void setDoubleValue(double value) {
        getStore().mn(W.Wwv(new byte[0], new byte[0]), value);
    }

    public static double getDoubleValue() {
        return getStore().vwnvN(W.Wwv(new byte[0], new byte[0]));
    }

    /**
     * Passes the int first and the key second, the reverse of the order the string setters use.
     */
    public static void setCounter(int v) {
        getStore().NWvwNVVnNVW(
                v,
                W.Wwv(new byte[0], new byte[0])
        );
    }

    /**
     * The long goes before the key, as in the int setters.
     */
    public static void setTimestamp(long time) {
        getStore().W(time, W.Wwv(new byte[0], new byte[0]));
    }

    public static String getText() {
        return getStore().V(W.Wwv(new byte[0], new byte[0]));
    }

    public static String getToken() {
        return getStore().V(W.Wwv(new byte[0], new byte[0]));
    }

    public static void setCount(int value) {
        getStore().NWvwNVVnNVW(
                value,
                W.Wwv(new byte[0], new byte[0])
        );
    }

    public static void setLabel(String text) {
        W.Wwv(new byte[0], new byte[0]);
        getStore().vn(W.Wwv(new byte[0], new byte[0]), text);
    }

    /**
     * If the call to n yields null, the method returns a freshly computed W.Wwv value instead.
     */
    public static String getStringOrDefault() {
        String result = getStore().n(
                W.Wwv(new byte[0], new byte[0]),
                W.Wwv(new byte[0], new byte[0])
        );
        return result != null ? result : W.Wwv(new byte[0], new byte[0]);
    }

    /**
     * Always writes true; there is no matching setter here that writes false.
     */
    public static void setEnabled() {
        getStore()
                .vMMWvv(W.Wwv(new byte[0], new byte[0]), true);
    }

    /**
     * The cast is needed because Lazy.getValue returns Object here; the first call triggers
     * MmkvFactory.invoke.
     */
    public static MMKV getStore() {
        return (MMKV) storeHolder.getValue();
    }

    /** The app's store, the same as getStore. */
    public static MMKV getInstance() {
        return getStore();
    }

    /** The app's store, the same as getStore. */
    public static MMKV get() {
        return getStore();
    }

    /** The app's store, the same as getStore. */
    public static MMKV defaultStore() {
        return getStore();
    }

    /** The app's store, the same as getStore. */
    public static MMKV getDefaultStore() {
        return getStore();
    }

    /** The mode the status notification shows: 1 on, 2 off, any other value neither; 0 when unset. */
    public static int getMode() {
        return getStore().nVMMmwMm(0, W.Wwv(new byte[0], new byte[0]));
    }
}
