/*
 * Wraps a Context's PackageManager to fetch package info, application info and labels, and to
 * decide whether the process calling in through Binder is an instant app. getAppLabel builds on
 * getAppInfo with flags 0. isCallerInstantApp uses InstantAppDetector's cached answer for calls
 * from this app's own uid, and otherwise asks the package manager by the caller's package name.
 */
package app.instant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Provides helper methods to query various parts of PackageManager, including whether the caller
 * is an instant app.
 */
public final class PackageQueryHelper {
  public final Context context;

  public PackageQueryHelper(Context context) {
    this.context = context;
  }

  @ResultIgnorabilityUnspecified
  public final PackageInfo getPackageInfo(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(packageName, flags);
  }

  @ResultIgnorabilityUnspecified
  public final ApplicationInfo getAppInfo(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  public final CharSequence getAppLabel(String packageName)
      throws PackageManager.NameNotFoundException {
    ApplicationInfo applicationInfo = getAppInfo(packageName, 0 /* flags */);
    return context.getPackageManager().getApplicationLabel(applicationInfo);
  }

  public final boolean isCallerInstantApp() {
    // A caller with this process's uid is the app itself, so the detector's answer for our own
    // application context applies.
    if (Binder.getCallingUid() == Process.myUid()) {
      return InstantAppDetector.isInstantApp(context);
    }
    if (PlatformVersion.isAtLeastO()) {
      String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
      // getNameForUid gives null for a uid it cannot resolve, and such a caller is reported as not
      // instant.
      if (packageName == null) {
        return false;
      }
      return context.getPackageManager().isInstantApp(packageName);
    }
    // Below Android O there is no per-package instant check, so any caller from another uid counts
    // as not instant.
    return false;
  }
}
