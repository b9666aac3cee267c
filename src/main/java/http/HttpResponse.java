package http;

/**
 * The answer to an HttpRequest: its status code and its body.
 */
public final class HttpResponse {
    public final int code;
    public final HttpBody body;

    public HttpResponse(int code, HttpBody body) {
        this.code = code;
        this.body = body;
    }

    /** True for a 2xx status. */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
