package app.coroutine.context;

/**
 * Key for the elements of {@link CoroutineContext}.
 */
public interface Key {
}
