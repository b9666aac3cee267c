package http;

/**
 * The app's HTTP client: the timeouts its calls use. A call of it is made with a RequestExecutor.
 */
public final class HttpClient {
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;

    public HttpClient() {
        this(10000, 10000);
    }

    public HttpClient(int connectTimeoutMillis, int readTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }
}
