package topics;

import app.coroutine.context.Continuation;
import coroutines.BaseContinuation;

public final class TopicsContinuation extends BaseContinuation {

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
        return TopicsApi.fetchTopics(manager, null, this);
    }
}
