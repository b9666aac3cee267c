/*
 * Used as the success step after a fetch: the fetch result is ignored, and the returned task
 * completes with whether activate replaced the active values.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * The last step of a successful remote config fetch: activates the fetched values.
 */
public final class FetchResultContinuation implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfigClient client;

    public FetchResultContinuation(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Task<Boolean> then(Object result) {
        return client.activate();
    }
}
