/*
 * Subclass of app.data.DatabaseProvider whose private constructor means no code outside it can
 * create an instance.
 */
package storage;

/** Another name of app.data.DatabaseProvider, read by SaveSearchJob. */
public final class DatabaseHolder extends app.data.DatabaseProvider {
    private DatabaseHolder() {}
}
