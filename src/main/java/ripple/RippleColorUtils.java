package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

/**
 * Ripple colour helpers.
 */
public final class RippleColorUtils {
  /** The colours for a RippleDrawable, which refuses null: no colours give a transparent ripple. */
  public static ColorStateList toRippleColor(ColorStateList colors) {
    return colors != null ? colors : ColorStateList.valueOf(Color.TRANSPARENT);
  }
}
