package drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Drawable helpers.
 */
public final class DrawableHelper {
  /** Tints a drawable through its own tint calls. */
  public static final class Tinting {
    public static void setTint(Drawable drawable, int color) {
      drawable.setTint(color);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
      drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
      drawable.setTintMode(mode);
    }
  }
}
