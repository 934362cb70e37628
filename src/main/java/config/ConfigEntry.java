package config;

/**
 * A named setting and its value.
 */
public final class ConfigEntry {
  public final String name;
  private final long value;

  public ConfigEntry(String name, long value) {
    this.name = name;
    this.value = value;
  }

  public long getValue() {
    return value;
  }
}
