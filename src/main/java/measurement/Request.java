/*
 * Only a private constructor exists, so no instance can be built outside.
 */
package measurement;

/**
 * A web source registration request. The measurement API here takes none of them.
 */
public final class Request {
    private Request() {
    }
}
