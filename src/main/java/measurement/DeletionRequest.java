/*
 * A private constructor keeps any other code from making instances.
 */
package measurement;

/**
 * A request to delete measurement registrations. The measurement API here takes none of them.
 */
public final class DeletionRequest {
    private DeletionRequest() {
    }
}
