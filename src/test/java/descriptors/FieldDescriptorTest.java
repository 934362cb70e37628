/*
 * Checks that withName builds a descriptor with an empty property map, that toString prints the
 * name and properties, and that equality and hash codes take in both the name and the properties,
 * so the same name with a different map is not equal.
 */
package descriptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldDescriptorTest {
  @Test
  public void printsAndComparesByNameAndProperties() {
    FieldDescriptor id = FieldDescriptor.withName("id");
    assertEquals("FieldDescriptor{name=id, properties=[]}", id.toString());
    FieldDescriptor same = new FieldDescriptor("id", Collections.emptyMap());
    assertEquals(id, same);
    assertEquals(id.hashCode(), same.hashCode());
    assertNotEquals(id, new FieldDescriptor("id", Collections.singletonMap(String.class, "x")));
  }
}
