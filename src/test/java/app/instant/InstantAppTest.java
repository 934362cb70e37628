/*
 * Checks that, under Robolectric, InstantAppDetector and PackageQueryHelper both report the
 * installed app as not instant. It also checks that getAppLabel returns this package's label
 * resource text and throws NameNotFoundException for an unknown package.
 */
package app.instant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstantAppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void installedAppIsNotInstant() throws Exception {
    PackageQueryHelper helper = new PackageQueryHelper(context);
    assertFalse(InstantAppDetector.isInstantApp(context));
    assertFalse(helper.isCallerInstantApp());
    // getAppLabel returns a CharSequence, so it is converted with toString before being compared
    // with the label resource string.
    assertEquals(context.getString(context.getApplicationInfo().labelRes),
        helper.getAppLabel(context.getPackageName()).toString());
  }

  @Test(expected = PackageManager.NameNotFoundException.class)
  public void labelOfUnknownPackageThrows() throws Exception {
    new PackageQueryHelper(context).getAppLabel("no.such.app");
  }
}
