package app.history;

import app.coroutine.context.Continuation;

import app.functional.BinaryFunction;

import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

/**
 * Coroutine that passes whether an entry became empty and whether
 * the registry is empty to a notifier.
 */
public final class CacheEmptyCoroutine extends SuspendLambda implements BinaryFunction {
    public final BinaryFunction notifier;
    public final boolean empty;
    public final TranscoderRegistry registry;

    public CacheEmptyCoroutine(NotifyCoroutine notifyCoroutine, boolean isEmpty, TranscoderRegistry transcoderRegistry, Continuation continuation) {
        super(2, continuation);

        // Store constructor parameters as instance fields
        this.notifier = notifyCoroutine;
        this.empty = isEmpty;
        this.registry = transcoderRegistry;
    }

    // Create the coroutine for the input and run it
    @Override
    public final Object combine(Object object, Object object2) {
        CacheEmptyCoroutine coroutine = (CacheEmptyCoroutine) create((TaskScope) object, (Continuation) object2);
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Create and return a new coroutine with injected dependencies
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new CacheEmptyCoroutine((NotifyCoroutine) this.notifier, this.empty, this.registry, continuation);
    }

    // Pass both flags to the notifier
    @Override
    public final Object invokeSuspend(Object object) {
        ResultChecks.checkResult(object);

        // Box the stored values
        Object entryEmpty = this.empty;
        Object registryEmpty = this.registry.transcoders.isEmpty();

        this.notifier.combine(entryEmpty, registryEmpty);

        return EmptyStateHolder.INSTANCE;
    }
}
