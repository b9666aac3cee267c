package app.coroutine.context;

import app.functional.BinaryFunction;
import runtime.AppWidgetHelper;

import java.io.Serializable;

/**
 * Empty coroutine context.
 */
public final class EmptyContext implements CoroutineContext, Serializable {
    private static final long serialVersionUID = 0;
    /**
     * The single shared instance; plus and the fold helpers test for an empty context with ==
     * against it.
     */
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public Object fold(Object initial, BinaryFunction operation) {
        // There are no elements, so the operation is never applied and the initial value comes
        // back as is.
        return initial;
    }

    @Override
    public ContextElement get(Key key) {
        AppWidgetHelper.checkParameter(key, "key");
        return null;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        AppWidgetHelper.checkParameter(context, "context");
        // Adding anything to the empty context yields that context itself.
        return context;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        AppWidgetHelper.checkParameter(key, "key");
        // There is nothing to remove, so the result is still empty.
        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    private final Object readResolve() {
        // Deserialization returns the shared instance, so identity checks against instance keep
        // working.
        return instance;
    }
}
