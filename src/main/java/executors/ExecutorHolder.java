package executors;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

/**
 * Executors for load callbacks: {@link #direct} runs them on the thread that finishes the load.
 */
public final class ExecutorHolder {
    public static final Executor direct = Executors.directExecutor();

    private ExecutorHolder() {
    }
}
