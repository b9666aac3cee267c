/*
 * Holds one mutable public flag with no accessors or defaults.
 */
package app.settings;

public final class Settings2 {
    public boolean enabled;
}
