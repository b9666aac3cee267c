/*
 * A pass-through kotlin.Lazy: getValue and isInitialized both forward to the wrapped instance, so
 * initialization happens exactly when the wrapped one performs it.
 */
package common;

import kotlin.Lazy;

/**
 * Another name of the web database's lazy instance (kotlin.Lazy, to which it hands every call), read by
 * InsertPageAction, RemovePageAction and UpdatePageEntry.
 */
public class InstanceHolder implements Lazy {
    private final Lazy lazy;

    public InstanceHolder(Lazy lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
