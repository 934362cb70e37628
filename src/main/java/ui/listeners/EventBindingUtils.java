/*
 * Groups unrelated static helpers: parsing an EditText as a double, joining two strings with a
 * separator, and mapping small ints or names to fixed labels. Through INSTANCE it also acts as a
 * ComponentCreator that delegates to FirebaseInstallationsRegistrar.
 */
package ui.listeners;

import android.widget.EditText;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.Objects;

import components.ComponentCreator;
import components.ComponentSource;

public final class EventBindingUtils implements ComponentCreator {
  public static final EventBindingUtils INSTANCE = new EventBindingUtils();

  /**
   * Double.parseDouble throws NumberFormatException for empty or non-numeric text such as "" or
   * "12a".
   */
  public static double parseAmount(EditText text) {
    return Double.parseDouble(text.getText().toString());
  }

  public static void appendParts(StringBuilder builder, String first, char separator, String last) {
    builder.append(first);
    builder.append(separator);
    builder.append(last);
  }

  /**
   * Only 1 and 2 have names, and any other value yields the literal text "null".
   */
  public static String backoffPolicyName(int policy) {
    if (policy == 1) {
      return "EXPONENTIAL";
    }
    if (policy == 2) {
      return "LINEAR";
    }
    return "null";
  }

  /**
   * "CLICK" maps to 1, "SELECTED" to 2 and "TEXT_CHANGED" to 3. Any other name throws
   * IllegalArgumentException, and null throws NullPointerException.
   */
  public static int actionTypeOf(String name) {
    Objects.requireNonNull(name, "Name is null");
    if (name.equals("CLICK")) {
      return 1;
    }
    if (name.equals("SELECTED")) {
      return 2;
    }
    if (!name.equals("TEXT_CHANGED")) {
      throw new IllegalArgumentException(
          "No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType."
              .concat(name));
    }
    return 3;
  }

  @Override
  public Object create(ComponentSource container) {
    return FirebaseInstallationsRegistrar.createInstallations(container);
  }
}
