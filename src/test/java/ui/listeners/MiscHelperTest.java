/*
 * Robolectric tests for MiscHelper's builder factory and its log-level names.
 */
package ui.listeners;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscHelperTest {
  @Test
  public void builderStartsWithTheFirstPart() {
    assertEquals("ab", MiscHelper.newStringBuilder("a").append("b").toString());
  }

  /**
   * The test passes only if the named levels match first and level 0 then throws
   * NullPointerException; a failed assertion ends it with the wrong exception.
   */
  @Test(expected = NullPointerException.class)
  public void logLevelNamesAndUnknownLevelThrows() {
    assertEquals("NONE", MiscHelper.logLevelName(1));
    assertEquals("WARN", MiscHelper.logLevelName(4));
    assertEquals("VERBOSE", MiscHelper.logLevelName(7));
    MiscHelper.logLevelName(0);
  }
}
