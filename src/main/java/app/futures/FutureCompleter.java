/*
 * Holds what completing one FutureHandle needs: a flag for whether it was attempted, the handle, a
 * tag naming it, and a cancellation future. The constructor sets only the handle and the tag.
 */
package app.futures;

/**
 * Completes one FutureHandle once: whether it was attempted, the future (dropped with the tag and the
 * cancellation future once it is completed), and a tag that names it.
 */
public final class FutureCompleter {
    public boolean attempted;
    public FutureHandle future;
    public Object tag;
    public Object cancellationFuture;

    public FutureCompleter(FutureHandle future, Object tag) {
        this.future = future;
        this.tag = tag;
    }
}
