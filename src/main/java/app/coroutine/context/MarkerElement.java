package app.coroutine.context;

/**
 * A marker interface for the element kept under {@link InterceptorKey}.
 */
public interface MarkerElement extends ContextElement {
}
