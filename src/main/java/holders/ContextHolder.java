package holders;

import app.coroutine.context.CoroutineContext;

import mainthread.MainDispatcherHolder;

/** The context in which StoragePermissionActivity hands the storage permission back to its caller: the main thread. */
public final class ContextHolder {
    public static final CoroutineContext CONTEXT = MainDispatcherHolder.main;

    private ContextHolder() {
    }
}
