package app.instant;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public final class InstantAppDetector {
  public static Context cachedContext;
  public static Boolean cachedInstantApp;

  private static final String INSTANTAPP_CLASS_NAME =
      "com.google.android.instantapps.supervisor.InstantAppsRuntime";

  /**
   * Determines if the app is running as an Instant App, either through the package manager or by
   * checking for the existence of an Instant App-specific class. The result is cached per
   * application context.
   */
  public static synchronized boolean isInstantApp(Context context) {
    // Keying on the application context lets every activity and service context of one app share a
    // single cached answer.
    Context applicationContext = context.getApplicationContext();

    // If we have an invalid cache, reset and refresh it
    if ((cachedContext == null || cachedInstantApp == null)
        || (cachedContext != applicationContext)) {

      // Cleared first so that a throw from the package manager leaves the cache empty. The next
      // call then measures again instead of reusing an old answer.
      cachedInstantApp = null; // measure again

      if (PlatformVersion.isAtLeastO()) {
        cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
      } else {
        try {
          // This fallback uses the caller's class loader, not the application context's.
          context.getClassLoader().loadClass(INSTANTAPP_CLASS_NAME);
          // Found the Instant App class
          cachedInstantApp = true;
        } catch (ClassNotFoundException ignored) {
          // Class doesn't exist, app running in normal mode
          cachedInstantApp = false;
        }
      }

      cachedContext = applicationContext; // re-store context for later
    }

    // Never null here, because both branches above assign a value before this unboxing.
    return cachedInstantApp;
  }
}
