package handlers;

/**
 * Handles a failure by running the failed work again.
 */
public interface ErrorHandler {
    void retry();
}
