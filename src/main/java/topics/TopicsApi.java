/*
 * Turns the platform TopicsManager callback API into a suspending call. fetchTopics is a coroutine
 * state machine. In state 0 it builds the platform request and calls requestTopics, which
 * registers an OutcomeReceiver and awaits a deferred result. If that suspends, the frame later
 * re-enters fetchTopics in state 1 with the response. Both paths end in convertResponse, which
 * copies each platform topic into the app's Topic list.
 */
package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import app.coroutine.context.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DeferredResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;

/**
 * Asks the platform's topics service for the topics of the user, through its TopicsManager.
 */
public class TopicsApi {
    public final TopicsManager manager;

    public TopicsApi(TopicsManager manager) {
        this.manager = manager;
    }

    /** The platform request for the app's request. */
    public GetTopicsRequest buildRequest(TopicsRequest request) {
        return new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build();
    }

    /** Suspends until the platform answers the request; resumes with its topics. */
    public static Object fetchTopics(TopicsApi api, TopicsRequest request, Continuation continuation) {
        TopicsContinuation frame;
        // A frame flagged with the sign bit is a resumption of this same call. Clearing the bit
        // restores the real state; otherwise a fresh frame wraps the caller's continuation.
        if (continuation instanceof TopicsContinuation && (((TopicsContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (TopicsContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new TopicsContinuation(api, continuation);
        }
        // On resumption, value holds the awaited outcome. When the receiver reported an error,
        // that outcome is a failure wrapper, which throwOnFailure rethrows.
        Object result = frame.value;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                GetTopicsRequest platformRequest = api.buildRequest(request);
                frame.savedApi = api;
                // The state moves to 1 before the call, so a resume lands in case 1 and does not
                // send the request again.
                frame.state = 1;
                result = api.requestTopics(platformRequest, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // A result that is not the suspended marker means requestTopics already had the
                // response, so control falls through to conversion on this frame.
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        return convertResponse((GetTopicsResponse) result);
    }

    /** Hands the request to the platform and suspends until it answers. */
    public Object requestTopics(GetTopicsRequest request, Continuation continuation) {
        DeferredResult answer = CoroutineLauncher.newDeferred();
        // Runnable::run delivers the callback on whatever thread the platform uses. The receiver
        // only completes the deferred; await then resumes the continuation.
        manager.getTopics(request, Runnable::run, new OutcomeReceiver<GetTopicsResponse, Exception>() {
            @Override
            public void onResult(GetTopicsResponse response) {
                answer.complete(response);
            }

            @Override
            public void onError(Exception error) {
                // Errors complete the deferred as a failure value instead of being thrown, so the
                // resumed coroutine sees them through throwOnFailure.
                answer.complete(ResultKt.createFailure(error));
            }
        });
        return answer.await(continuation);
    }

    public static TopicList convertResponse(GetTopicsResponse response) {
        List<Topic> topics = new ArrayList<>();
        // Keeps the platform's order and all three fields; an empty response gives an empty
        // TopicList.
        for (android.adservices.topics.Topic topic : response.getTopics()) {
            topics.add(new Topic(topic.getTaxonomyVersion(), topic.getModelVersion(), topic.getTopicId()));
        }
        return new TopicList(topics);
    }
}
