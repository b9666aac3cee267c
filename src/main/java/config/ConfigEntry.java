package config;

/**
 * One entry of a configuration (ConfigSpec).
 */
public final class ConfigEntry {
}
