/*
 * Exposes one shared value under four field names; the private constructor means all four point at
 * the same object, so identity checks against any of them agree.
 */
package core;

/**
 * The app's Unit: the one value that a block returns when it has nothing to return.
 */
public final class EmptyStateHolder {
    public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();
    public static final EmptyStateHolder instance = INSTANCE;
    public static final EmptyStateHolder UNIT = INSTANCE;
    public static final EmptyStateHolder EMPTY = INSTANCE;

    private EmptyStateHolder() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
