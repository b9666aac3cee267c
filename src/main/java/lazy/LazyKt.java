package lazy;

import app.functional.ThunkSupplier;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Lazy values: the initializer runs once, on the first read, and its value is kept (Kotlin's Lazy).
 */
public final class LazyKt {
    private LazyKt() {}

    public static Lazy lazy(LazyThreadSafetyMode mode, ThunkSupplier initializer) {
        return kotlin.LazyKt.lazy(mode, initializer::invoke);
    }

    public static Lazy lazy(ThunkSupplier initializer) {
        return lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public static Lazy lazyWithMode(LazyThreadSafetyMode mode, ThunkSupplier initializer) {
        return lazy(mode, initializer);
    }

    public static Lazy synchronizedLazy(ThunkSupplier initializer) {
        return lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public static Lazy create(ThunkSupplier initializer) {
        return lazy(initializer);
    }

    public static Lazy of(ThunkSupplier initializer) {
        return lazy(initializer);
    }
}
