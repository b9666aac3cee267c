package errors;

/**
 * Thrown where a switch over the constants of an enum meets a value it has no branch for, and (with its
 * message) where a component asks ComponentContainer for a dependency it did not declare.
 */
public final class DependencyException extends RuntimeException {
    public DependencyException() {
        super();
    }

    public DependencyException(String message) {
        super(message);
    }
}
