/*
 * Links a task chain to FetchHandler: it carries the interval and headers fixed when the chain was
 * built, and when the previous task finishes it passes that task on to fetchIfCacheExpired.
 */
package app.fetch;

import app.configfetch.FetchHandler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import org.json.JSONObject;

/**
 * The fetch step of the remote config loop: after the last fetched values are read, fetches again when they
 * are older than the minimum interval.
 */
public final class FetchContinuation implements Continuation<JSONObject, Task<JSONObject>> {
    public final FetchHandler fetchHandler;
    public final long minimumInterval;
    public final Map<String, String> headers;

    public FetchContinuation(FetchHandler fetchHandler, long minimumInterval, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumInterval = minimumInterval;
        this.headers = headers;
    }

    @Override
    public Task<JSONObject> then(Task<JSONObject> task) {
        // Only whether the previous task succeeded matters; its value is not read, because
        // fetchIfCacheExpired uses the stored copy instead.
        return fetchHandler.fetchIfCacheExpired(task, minimumInterval, headers);
    }
}
