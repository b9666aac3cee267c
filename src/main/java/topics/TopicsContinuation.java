/*
 * Continuation for the suspending TopicsApi.fetchTopics. When resumed, it stores the result and
 * calls fetchTopics again with itself.
 */
package topics;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {

    public final TopicsApi manager;

    public int state;
    public TopicsApi savedApi;
    public Object value;

    public TopicsContinuation(TopicsApi manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // marks this continuation as being resumed
        state |= Integer.MIN_VALUE;
        // On re-entry, null is passed for the second argument and this object as the continuation,
        // with value and state already updated.
        return TopicsApi.fetchTopics(manager, null, this);
    }
}
