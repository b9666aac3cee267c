/*
 * Registers every dispatcher under the single interceptor key, so that a context lookup with
 * InterceptorKey.instance finds it whatever the subclass; each subclass decides in dispatch where
 * a block runs.
 */
package app.dispatch;

import app.coroutine.context.AbstractContextElement;
import app.coroutine.context.InterceptorKey;
import app.coroutine.context.MarkerElement;

/**
 * Where a coroutine's steps run: the context element under {@link InterceptorKey}.
 */
public abstract class CoroutineDispatcher extends AbstractContextElement implements MarkerElement {
    private final String name;

    protected CoroutineDispatcher(String name) {
        super(InterceptorKey.instance);
        this.name = name;
    }

    public abstract void dispatch(Runnable block);

    @Override
    public String toString() {
        // Returns the name given at construction.
        return name;
    }
}
