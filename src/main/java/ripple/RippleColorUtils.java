package ripple;

import android.content.res.ColorStateList;

/**
 * Ripple colour helpers.
 */
public final class RippleColorUtils {
  /** The colours for a RippleDrawable, which refuses null: no colours give a transparent ripple. */
  public static ColorStateList toRippleColor(ColorStateList colors) {
    return colors != null ? colors : ColorStateList.valueOf(0);
  }
}
