/*
 * Dispatches coroutine blocks by posting them to the given Handler, so they run in posting order
 * on that handler's thread.
 */
package app.schedule;

import android.os.Handler;

import app.dispatch.CoroutineDispatcher;

/**
 * A dispatcher that runs each step through a Handler (a delayed one is taken off it again when its
 * coroutine is done).
 */
public final class CallbackScheduler extends CoroutineDispatcher {
    public final Handler handler;

    public CallbackScheduler(Handler handler, String name) {
        super(name);
        this.handler = handler;
    }

    @Override
    public void dispatch(Runnable block) {
        // post only queues the block and returns. The block is never run inline, even when
        // dispatch is called on the handler's own thread.
        handler.post(block);
    }
}
