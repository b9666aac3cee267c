/*
 * Exposes a store's data by delegating to its source; getData reads the source on every call, so
 * nothing is cached here.
 */
package storewrapper;

import datastore.StoreSource;

/**
 * A store seen through its source (ViewBindingFactory kind 13 makes it): its data is the source's.
 */
public final class StoreWrapper {
    public final StoreSource source;

    public StoreWrapper(StoreSource source) {
        this.source = source;
    }

    public Object getData() {
        return source.getData();
    }
}
