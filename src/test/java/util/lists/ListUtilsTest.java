/*
 * A Robolectric test checks that copyToList keeps iteration order and returns a list that refuses
 * changes.
 */
package util.lists;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListUtilsTest {
  @Test(expected = UnsupportedOperationException.class)
  public void copyKeepsOrderAndIsReadOnly() {
    ItemIterable<String> items = () -> Arrays.asList("a", "b", "c").iterator();
    List copy = ListUtils.copyToList(items);
    assertEquals(Arrays.asList("a", "b", "c"), copy);
    // The test passes only if this add throws UnsupportedOperationException after the order check
    // holds.
    copy.add("d");
  }
}
