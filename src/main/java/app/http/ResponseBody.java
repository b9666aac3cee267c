/*
 * One method, string, gives the whole body as text.
 */
package app.http;

/** Another name of http.HttpBody (the body of a response), read by LocationSource. */
public interface ResponseBody {
    String string();
}
