/*
 * A coroutine with one suspension point: it calls TopicsApi.fetchTopics with the client's service
 * and the request, then returns that call's result, or rethrows its failure when resumed.
 */
package app.topics;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.lockfree.TaskScope;

import core.EmptyStateHolder;

import kotlin.ResultKt;

import topics.TopicsApi;
import topics.TopicsRequest;

/**
 * The coroutine of TopicsClient.getTopics: asks the client's topics service and gives back its answer.
 */
public final class FetchTopicsBlock extends SuspendLambda {
    public final TopicsClient client;
    public final TopicsRequest request;
    public int label;

    public FetchTopicsBlock(TopicsClient client, TopicsRequest request, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.request = request;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new FetchTopicsBlock(client, request, continuation);
    }

    @Override
    public Object combine(Object scope, Object continuation) {
        // Runs a fresh copy on the given continuation and starts it at once with the unit value.
        return ((FetchTopicsBlock) create((TaskScope) scope, (Continuation) continuation)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call, so a resume after suspension lands in case
                // 1; if the call returns at once, its value is returned directly.
                label = 1;
                return TopicsApi.fetchTopics(client.service, request, this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
    }
}
