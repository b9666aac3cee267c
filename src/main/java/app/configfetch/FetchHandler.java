/*
 * Chooses, for each config fetch, between the stored values and a network request.
 * fetchIfCacheExpired compares the fetch time stored in FetchSettings with the interval, and
 * fetchFromServer runs the request from the calling thread and parses the answer. A successful
 * fetch is written back to FetchSettings with the current time, which restarts the interval.
 */
package app.configfetch;

import com.facebook.appevents.W;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import executor.RequestExecutor;

import http.HttpClient;
import http.HttpRequestBuilder;
import http.HttpResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Fetches the remote config values from the config server (its address is hidden), at most once per
 * minimum interval: within it, the values of the last fetch are used again.
 */
public final class FetchHandler {
    /** The minimum fetch interval, in seconds, when the settings name none: 12 hours. */
    public static final long defaultFetchInterval = 43200L;

    public final FetchSettings settings;
    public final Executor executor;
    public final HashMap<String, String> customHeaders = new HashMap<>();
    /** The values of the last fetch, as they were at start. */
    public final TaskCompletionSource<JSONObject> taskSource = new TaskCompletionSource<>();

    public FetchHandler(FetchSettings settings, Executor executor) {
        this.settings = settings;
        this.executor = executor;
        // The source is completed at once with whatever FetchSettings holds, or an empty object
        // when nothing was stored.
        taskSource.setResult(settings.getFetched());
    }

    /** The last fetched values when they are younger than the interval, else those the server gives now. */
    public Task<JSONObject> fetchIfCacheExpired(Task<JSONObject> cached, long minimumIntervalSeconds, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        // Stored values are reused only when the previous task succeeded and the interval has not
        // yet passed. Example: values fetched at 1,000,000 ms with an interval of 43,200 s are
        // reused while now is below 44,200,000 ms. A failed previous task always forces a fetch.
        if (cached.isSuccessful() && settings.getFetchTime() + minimumIntervalSeconds * 1000L > now) {
            // The values come from the stored copy, not from the given task.
            return Tasks.forResult(settings.getFetched());
        }
        try {
            JSONObject values = fetchFromServer(headers);
            // Values are stored only on success. A failed fetch leaves the old values and time in
            // place, so the next call tries again.
            settings.putFetched(values, now);
            return Tasks.forResult(values);
        } catch (Exception e) {
            // Network, HTTP and JSON failures all come back as a failed task instead of a thrown
            // exception.
            return Tasks.forException(e);
        }
    }

    /** Asks the config server for the values: its answer is a JSON object of them. */
    public JSONObject fetchFromServer(Map<String, String> headers) throws Exception {
        HttpRequestBuilder builder = new HttpRequestBuilder().url(W.Wwv(new byte[]{}, new byte[]{}));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        HttpResponse response = new RequestExecutor(new HttpClient(), builder.build()).execute();
        if (!response.isSuccessful()) {
            // Any non-success status becomes an IOException carrying the code, which ends as a
            // failed task in fetchIfCacheExpired.
            throw new IOException("Config fetch failed with code " + response.code);
        }
        // A body that is not a JSON object throws JSONException.
        return new JSONObject(response.body.string());
    }
}
