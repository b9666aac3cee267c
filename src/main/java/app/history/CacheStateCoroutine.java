package app.history;

import app.coroutine.context.Continuation;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;

import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

import app.util.ResultHandler;

/**
 * Coroutine that passes whether the registry still holds entries
 * to the provided callback.
 */
public final class CacheStateCoroutine extends SuspendLambda implements BinaryFunction {

    public final UnaryFunction callback;

    public final TranscoderRegistry registry;

    // Initialize the coroutine with the callback and the registry

    public CacheStateCoroutine(ResultHandler handler, TranscoderRegistry registry,
                               Continuation continuation) {
        super(2, continuation);
        this.callback = handler;
        this.registry = registry;
    }

    // Create the coroutine for the input and run it

    @Override
    public final Object combine(Object result, Object continuation2) {

        TaskScope scope = (TaskScope) result;
        Continuation continuation = (Continuation) continuation2;

        CacheStateCoroutine coroutine =
                (CacheStateCoroutine) create(scope, continuation);

        EmptyStateHolder dummy = EmptyStateHolder.INSTANCE;

        return coroutine.invokeSuspend(dummy);
    }

    // Create a new coroutine with input and target

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        TranscoderRegistry registry = (TranscoderRegistry) this.registry;
        return new CacheStateCoroutine((ResultHandler) this.callback, registry, continuation);
    }

    // Pass whether the registry is non-empty to the callback

    @Override
    public final Object invokeSuspend(Object result) {

        ResultChecks.checkResult(result);

        TranscoderRegistry registry = (TranscoderRegistry) this.registry;
        Boolean isNonEmpty = !registry.transcoders.isEmpty();

        UnaryFunction callback = (UnaryFunction) this.callback;

        callback.invoke(isNonEmpty);

        EmptyStateHolder unit =
                EmptyStateHolder.INSTANCE;

        return unit;
    }
}
