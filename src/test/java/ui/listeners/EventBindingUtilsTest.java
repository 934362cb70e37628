/*
 * Robolectric tests fix the names EventBindingUtils gives backoff-policy codes, how appendParts
 * extends a builder, the action codes actionTypeOf returns and rejects, and that create first asks
 * its container for a Context.
 */
package ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import components.ComponentSource;

@RunWith(RobolectricTestRunner.class)
public class EventBindingUtilsTest {
  @Test
  public void namesAndParts() {
    assertEquals("EXPONENTIAL", EventBindingUtils.backoffPolicyName(1));
    assertEquals("LINEAR", EventBindingUtils.backoffPolicyName(2));
    // A code other than 1 or 2 is expected to give the four-letter string "null", not a null
    // reference.
    assertEquals("null", EventBindingUtils.backoffPolicyName(3));
    StringBuilder builder = new StringBuilder("x");
    // The parts go after the builder's existing "x" in argument order, and the char is written
    // as-is.
    EventBindingUtils.appendParts(builder, "a", '=', "b");
    assertEquals("xa=b", builder.toString());
  }

  @Test
  public void actionTypes() {
    assertEquals(1, EventBindingUtils.actionTypeOf("CLICK"));
    assertEquals(2, EventBindingUtils.actionTypeOf("SELECTED"));
    assertEquals(3, EventBindingUtils.actionTypeOf("TEXT_CHANGED"));
    assertThrows(IllegalArgumentException.class, () -> EventBindingUtils.actionTypeOf("SWIPE"));
    assertEquals("Name is null",
        assertThrows(NullPointerException.class, () -> EventBindingUtils.actionTypeOf(null)).getMessage());
  }

  @Test
  public void createReadsTheContainer() {
    List<Class<?>> asked = new ArrayList<>();
    ComponentSource container = new ComponentSource() {
      @Override
      public <T> T get(Class<T> type) {
        asked.add(type);
        // The Robolectric application is cast to each requested type, so asking for a type it is
        // not an instance of throws ClassCastException.
        return type.cast(RuntimeEnvironment.getApplication());
      }
    };
    assertNotNull(EventBindingUtils.INSTANCE.create(container));
    assertEquals(Context.class, asked.get(0));
  }
}
