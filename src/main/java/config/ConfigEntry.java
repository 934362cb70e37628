/*
 * Holds one long setting value that is fixed when the entry is built.
 */
package config;

/**
 * A setting's value.
 */
public final class ConfigEntry {
  private final long value;

  public ConfigEntry(long value) {
    this.value = value;
  }

  public long getValue() {
    return value;
  }
}
