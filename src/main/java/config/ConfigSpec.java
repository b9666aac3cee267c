package config;

/**
 * A configuration whose four entries (ConfigEntry) ComponentContainer holds together with it.
 */
public final class ConfigSpec {
}
