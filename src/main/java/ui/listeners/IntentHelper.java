/*
 * Static helpers that build a one-entry HashMap from class to provider, start an activity from
 * MainActivity with an explicit Intent, and name response codes 1 to 3.
 */
package ui.listeners;

import android.content.Intent;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.MainActivity;

import java.util.HashMap;

import providers.ValueProvider;

public final class IntentHelper {
  public static HashMap mapOf(Class key, ValueProvider provider) {
    HashMap map = new HashMap<>();
    map.put(key, provider);
    return map;
  }

  public static void startActivityFor(MainActivity activity, Class targetActivity) {
    activity.startActivity(new Intent(activity, targetActivity));
  }

  public static String responseCodeName(int code) {
    if (code == 1) {
      return "OK";
    }
    if (code == 2) {
      return "BAD_CONFIG";
    }
    if (code == 3) {
      return "AUTH_ERROR";
    }
    // Any code other than 1, 2 or 3, such as 0, returns the literal text "null".
    return "null";
  }
}
