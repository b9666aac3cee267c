package http;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP request: method, URL, headers and, for a POST, a body. Made by HttpRequestBuilder.
 */
public final class HttpRequest {
    public final String method;
    public final String url;
    public final Map<String, String> headers;
    public final RequestBody body;

    HttpRequest(String method, String url, Map<String, String> headers, RequestBody body) {
        this.method = method;
        this.url = url;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.body = body;
    }
}
