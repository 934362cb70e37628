/*
 * Static helpers that start a StringBuilder with text, set a TextView's text colour from a
 * resource through the activity, and name log levels 1 to 7.
 */
package ui.listeners;

import android.widget.TextView;

import com.bridenia.calculator.cashcalculator.emicalc.Activity.SelectCountryActivity;

public final class MiscHelper {

  public static StringBuilder newStringBuilder(String firstPart) {
    return new StringBuilder().append(firstPart);
  }

  public static void setTextColorFromResource(SelectCountryActivity activity, int colorRes, TextView view) {
    // getColor(int) on Resources resolves the colour without applying any theme.
    view.setTextColor(activity.getResources().getColor(colorRes));
  }

  public static String logLevelName(int level) {
    if (level == 1) {
      return "NONE";
    }
    if (level == 2) {
      return "FATAL";
    }
    if (level == 3) {
      return "ERROR";
    }
    if (level == 4) {
      return "WARN";
    }
    if (level == 5) {
      return "INFO";
    }
    if (level == 6) {
      return "DEBUG";
    }
    if (level != 7) {
      // A level outside 1 to 7 throws NullPointerException, because the expression thrown is null.
      throw null;
    }
    return "VERBOSE";
  }
}
