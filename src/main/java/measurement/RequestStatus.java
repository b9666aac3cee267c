/*
 * The constructor is private, so other classes cannot make instances.
 */
package measurement;

/**
 * A web trigger registration request. The measurement API here takes none of them.
 */
public final class RequestStatus {
    private RequestStatus() {
    }
}
