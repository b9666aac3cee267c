/*
 * Holds a single string, set once in the constructor.
 */
package app.browser.dispatch;

/**
 * The name of a preferences data store, from which its file under the app's files is named.
 */
public final class FileSettings {
    public final String name;

    public FileSettings(String name) {
        this.name = name;
    }
}
