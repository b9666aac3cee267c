/*
 * Takes the database as an untyped Object, which implementations cast to the type they expect.
 */
package persistence;

/**
 * A step run against the event store's database inside a transaction; its result is the transaction's.
 */
public interface ResultListener {
    Object apply(Object database);
}
