/*
 * Waits an optional delay, runs CallbackResumeLambda on the main dispatcher so the AdCache
 * preloads, and then sets the cache's loadJob to null. The label field tracks the two points where
 * it can suspend: 1 after the delay and 2 after the main-thread preload. Every path that completes
 * clears loadJob, so once this block finishes, a check of loadJob finds null.
 */
package ads2;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import mainthread.MainDispatcherHolder;
import app.dispatch.CoroutineDispatcher;
import app.coroutine.internal.SuspendLambda;

public final class DelayedAdLoader extends SuspendLambda
        implements BinaryFunction {

    /**
     * Zero or a negative value skips the wait altogether.
     */
    public final long delayMillis;
    public final AdCache adLoader;
    /**
     * 0 before starting, 1 while waiting on the delay, 2 while waiting on the main-thread preload.
     */
    public int label;

    public DelayedAdLoader(long delayMillis, AdCache adLoader, Continuation continuation) {
        super(2, continuation);
        this.delayMillis = delayMillis;
        this.adLoader = adLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedAdLoader(this.delayMillis, this.adLoader, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AdCache adLoader = this.adLoader;
        // resumes at the step stored in label
        switch (label) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                long delay = delayMillis;
                // With delayMillis 0 the delay call is skipped, and the preload below starts in
                // this same call.
                if (delay > 0) {
                    label = 1;
                    // If delay completes without suspending, control continues straight to the
                    // preload below.
                    if (CoroutineLauncher.delay(delay, this) == suspended) {
                        return suspended;
                    }
                }

                CoroutineDispatcher background = DispatcherHolder.background;
                CoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;

                Continuation continuation = null;
                CallbackResumeLambda resumeBlock = new CallbackResumeLambda(adLoader, continuation);
                label = 2;
                // label becomes 2 first, so a suspended preload resumes in case 2, which clears
                // loadJob.
                if (CoroutineLauncher.runWithContext(resumeBlock, this, mainDispatcher) == suspended) {
                    return suspended;
                }

                // Reached only when the preload finished without suspending.
                adLoader.loadJob = null;
                break;
            case 1:
                // Resumed after the delay. The preload is started here because a suspended case 0
                // returned early and never reached it.
                ResultChecks.throwOnFailure(obj);
                CoroutineDispatcher background2 = DispatcherHolder.background;
                CoroutineDispatcher mainDispatcher2 = MainDispatcherHolder.dispatcher;

                Continuation continuation2 = null;
                CallbackResumeLambda resumeBlock2 = new CallbackResumeLambda(adLoader, continuation2);
                label = 2;
                if (CoroutineLauncher.runWithContext(resumeBlock2, this, mainDispatcher2) == suspended) {
                    return suspended;
                }

                adLoader.loadJob = null;
                break;
            case 2:
                ResultChecks.throwOnFailure(obj);
                // Resumed once the main-thread preload has finished.
                adLoader.loadJob = null;
                break;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        DelayedAdLoader copy = (DelayedAdLoader) create((TaskScope) obj, (Continuation) obj2);
        // Returns invokeSuspend's result, which is COROUTINE_SUSPENDED while the delay or the
        // preload is still pending.
        return copy.invokeSuspend(unit);
    }

}
