package theme;

import android.util.TypedValue;
import android.view.View;

/**
 * Theme attribute lookups.
 */
public final class ThemeUtils {
  /**
   * The colour the view's theme sets for the attribute. Throws IllegalArgumentException when the
   * theme does not set it.
   */
  public static int resolveColor(View view, int attr) {
    TypedValue value = new TypedValue();
    if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
      throw new IllegalArgumentException(
          "The theme of " + view.getClass().getName() + " does not set "
              + view.getResources().getResourceName(attr));
    }
    if (value.resourceId != 0) {
      return view.getContext().getColor(value.resourceId);
    }
    return value.data;
  }
}
