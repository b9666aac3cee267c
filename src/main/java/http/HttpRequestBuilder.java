package http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an HttpRequest: a GET unless a body is posted.
 */
public final class HttpRequestBuilder {
    private String url;
    private String method = "GET";
    private RequestBody body;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public HttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public HttpRequestBuilder header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HttpRequestBuilder post(RequestBody body) {
        this.method = "POST";
        this.body = body;
        return this;
    }

    public HttpRequest build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest(method, url, headers, body);
    }
}
