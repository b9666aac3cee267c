/*
 * A single method that returns the data the store currently holds.
 */
package datastore;

/**
 * Where a store's data comes from (ViewBindingFactory kind 13 wraps it): its current data.
 */
public interface StoreSource {
    Object getData();
}
