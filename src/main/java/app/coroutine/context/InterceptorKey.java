package app.coroutine.context;

/**
 * Key under which the {@link MarkerElement} is kept in a context.
 */
public final class InterceptorKey implements Key {
    public static final InterceptorKey instance = new InterceptorKey();
}
