package locator;

/** Another name of app.data.DatabaseProvider, read by LoadEntriesJob and RemoveEntryJob. */
public final class DatabaseLocator extends app.data.DatabaseProvider {
    private DatabaseLocator() {}
}
