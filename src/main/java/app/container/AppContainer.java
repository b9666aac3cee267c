/*
 * Adds nothing to DatabaseProvider; only the class name differs.
 */
package app.container;

/** Another name of app.data.DatabaseProvider, read by EntryClearer, EntryDeleter and EntryLoader. */
public final class AppContainer extends app.data.DatabaseProvider {
    /**
     * Private, so this class is never instantiated; the inherited static accessors return the
     * DatabaseProvider instance.
     */
    private AppContainer() {}
}
