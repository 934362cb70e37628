package config;

/**
 * The config entries the settings registry serves.
 */
public final class ConfigEntries {
  public static final ConfigEntry entry = new ConfigEntry(0L);
}
