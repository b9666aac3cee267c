package http;

/**
 * The body of a POST request: its bytes and their media type.
 */
public final class RequestBody {
    public static final RequestBodyCompanion Companion = new RequestBodyCompanion();

    public final byte[] content;
    public final MediaType contentType;

    RequestBody(byte[] content, MediaType contentType) {
        this.content = content;
        this.contentType = contentType;
    }

    /** A form body: each name=value pair URL-encoded in UTF-8, joined by '&'. */
    public RequestBody(java.util.List names, java.util.List values) {
        StringBuilder form = new StringBuilder();
        try {
            for (int i = 0; i < names.size(); i++) {
                if (i > 0) {
                    form.append('&');
                }
                form.append(java.net.URLEncoder.encode(String.valueOf(names.get(i)), "UTF-8"));
                form.append('=');
                form.append(java.net.URLEncoder.encode(String.valueOf(values.get(i)), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        this.content = form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        this.contentType = MediaType.parse("application/x-www-form-urlencoded");
    }
}
