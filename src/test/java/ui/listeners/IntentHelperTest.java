/*
 * Robolectric tests check that IntentHelper.mapOf builds a one-entry map keyed by class, that
 * startActivityFor launches the given activity class from an activity, and which names
 * responseCodeName gives to codes.
 */
package ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.MainActivity;
import com.bridenia.calculator.cashcalculator.emicalc.Activity.StartActivity;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import providers.ValueProvider;

@RunWith(RobolectricTestRunner.class)
public class IntentHelperTest {
  @Test
  public void mapHoldsTheOneProvider() {
    ValueProvider<String> provider = () -> "v";
    HashMap map = IntentHelper.mapOf(String.class, provider);
    assertEquals(1, map.size());
    assertSame(provider, map.get(String.class));
  }

  @Test
  public void startsTheTargetActivity() {
    // get() returns the activity without running its lifecycle, which is enough to start another
    // activity from it.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
    IntentHelper.startActivityFor(activity, StartActivity.class);
    // Robolectric's shadow records started intents; if none was started this is null and the next
    // line fails with NullPointerException.
    Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
  }

  @Test
  public void responseCodeNames() {
    assertEquals("OK", IntentHelper.responseCodeName(1));
    assertEquals("BAD_CONFIG", IntentHelper.responseCodeName(2));
    assertEquals("AUTH_ERROR", IntentHelper.responseCodeName(3));
    assertEquals("null", IntentHelper.responseCodeName(0));
  }
}
