package http;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The body of an HttpResponse, read whole when the response arrived.
 */
public final class HttpBody implements app.http.ResponseBody {
    public final byte[] bytes;

    public HttpBody(byte[] bytes) {
        this.bytes = bytes;
    }

    public InputStream byteStream() {
        return new ByteArrayInputStream(bytes);
    }

    public String string() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
