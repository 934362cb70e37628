package settings;

import config.ConfigEntries;
import config.ConfigEntry;

/**
 * Holds the current setting; get() gives its entry.
 */
public final class SettingsRegistry {
  public static final SettingsRegistry instance = new SettingsRegistry(ConfigEntries.entry);

  private final ConfigEntry entry;

  public SettingsRegistry(ConfigEntry entry) {
    this.entry = entry;
  }

  public ConfigEntry get() {
    return entry;
  }
}
