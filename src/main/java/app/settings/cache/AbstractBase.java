/*
 * Declares an empty abstract base class with no members.
 */
package app.settings.cache;

public abstract class AbstractBase {
}
