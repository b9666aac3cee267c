package mainthread;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.CoroutineDispatcher;

/**
 * The main dispatcher: runs each step on the main Looper, under every name the code reads it by.
 */
public final class MainDispatcherHolder {
    public static final CoroutineDispatcher DISPATCHER = new CoroutineDispatcher("Dispatchers.Main") {
        @Override
        public void dispatch(Runnable block) {
            new Handler(Looper.getMainLooper()).post(block);
        }
    };
    public static final CoroutineDispatcher dispatcher = DISPATCHER;
    public static final CoroutineDispatcher main = DISPATCHER;
    public static final CoroutineDispatcher MAIN = DISPATCHER;
    public static final CoroutineDispatcher INSTANCE = DISPATCHER;

    private MainDispatcherHolder() {}
}
