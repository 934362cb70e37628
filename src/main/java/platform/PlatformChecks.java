package platform;

import android.os.Build;

/**
 * Checks on the platform the app runs on.
 */
public final class PlatformChecks {
  /** The package manager answers isInstantApp from API 26 (O) on. */
  public static boolean isInstantAppCapable() {
    return Build.VERSION.SDK_INT >= 26;
  }
}
