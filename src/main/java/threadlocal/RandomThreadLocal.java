/*
 * A ThreadLocal whose initial value on each thread is a new Random, created on that thread's first
 * get.
 */
package threadlocal;

import java.util.Random;

/**
 * Per-thread pool of {@link Random} generators: each thread gets its own instance on first use,
 * so no generator is shared between threads.
 */
public final class RandomThreadLocal extends ThreadLocal {
    public final int kind;

    public RandomThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        return new Random();
    }
}
