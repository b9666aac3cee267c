/*
 * A single-step coroutine with no label. It records the result under the host in
 * CacheRegistry.entriesById, replacing any earlier result for that host, then passes the same
 * result to the banner callback.
 */
package app.webview;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.home.shortcuts.UiCallback;
import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

/**
 * On the main thread: keeps the reputation of a host for the session and shows it on the page's banner.
 */
public final class ReportResultCoroutine extends SuspendLambda implements BinaryFunction {
    public final String host;
    public final IdUrlPair result;
    public final UiCallback banner;

    public ReportResultCoroutine(String host, IdUrlPair result, UiCallback banner, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.result = result;
        this.banner = banner;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Runs a fresh copy at once with the unit value.
        return ((ReportResultCoroutine) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportResultCoroutine(this.host, this.result, this.banner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume rethrows before anything is stored.
        ResultChecks.throwOnFailure(obj);
        // The result is stored before the banner runs, so the map already holds it when the banner
        // is called.
        CacheRegistry.entriesById.put(this.host, this.result);
        this.banner.invoke(this.result);
        return EmptyStateHolder.INSTANCE;
    }
}
