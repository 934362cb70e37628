/*
 * Draws one rounded rectangle, inset by half the stroke width so that the stroke lies inside the
 * bounds. Each tint setter and onStateChange call updateColors, which works out the fill filter
 * and stroke colour for the current state and caches them. draw only reads these cached values.
 * initialize sets the density; until it is called the shadow offset is one pixel.
 */
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fills its shape in the tint colour (nothing without a tint) and strokes it in the stroke colour,
 * each picked for the drawable's state. An elevation casts a shadow one dp down.
 */
public class ShapeDrawable extends Drawable implements ShapeOverlayDrawable {
  private static final int SHADOW_COLOR = 0x44000000;

  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private ShapeModel shapeModel;
  private ColorStateList tint;
  /**
   * With SRC_IN as the default mode, a tint replaces the fill's colour and keeps its alpha.
   */
  private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
  private PorterDuffColorFilter tintFilter;
  private ColorFilter colorFilter;
  private ColorStateList strokeTint;
  private int strokeWidth;
  private int strokeColor;
  private int elevation;
  private int alpha = 255;
  private float density = 1f;

  public ShapeDrawable(ShapeModel shapeModel) {
    this.shapeModel = shapeModel;
    // The fill paint starts white so that the tint filter, not this base colour, sets the colour
    // that shows.
    fillPaint.setColor(Color.WHITE);
    strokePaint.setStyle(Paint.Style.STROKE);
  }

  /** Takes the display density the shadow offset is measured in. */
  public void initialize(Context context) {
    density = context.getResources().getDisplayMetrics().density;
  }

  @Override
  public void setShapeAppearanceModel(ShapeModel shapeModel) {
    this.shapeModel = shapeModel;
    invalidateSelf();
  }

  public void setStrokeTint(int width, ColorStateList colors) {
    strokeWidth = width;
    strokeTint = colors;
    updateColors(getState());
    invalidateSelf();
  }

  public void setStrokeColor(int width, int color) {
    setStrokeTint(width, ColorStateList.valueOf(color));
  }

  public void setElevation(int elevation) {
    this.elevation = elevation;
    invalidateSelf();
  }

  @Override
  public void setTintList(ColorStateList tint) {
    this.tint = tint;
    updateColors(getState());
    invalidateSelf();
  }

  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    this.tintMode = tintMode;
    updateColors(getState());
    invalidateSelf();
  }

  @Override
  public boolean isStateful() {
    // False when neither colour list varies by state, and then the framework does not call
    // onStateChange.
    return (tint != null && tint.isStateful()) || (strokeTint != null && strokeTint.isStateful());
  }

  @Override
  protected boolean onStateChange(int[] state) {
    return updateColors(state);
  }

  /** Returns true when a colour changed. */
  private boolean updateColors(int[] state) {
    // The old values are kept so the return value can tell whether a redraw is needed. For
    // example, with no tint before or after and the same stroke colour, it returns false.
    PorterDuffColorFilter oldFilter = tintFilter;
    int oldStroke = strokeColor;
    // A state the list does not name falls back to the list's default colour.
    tintFilter = tint == null ? null
        : new PorterDuffColorFilter(tint.getColorForState(state, tint.getDefaultColor()), tintMode);
    strokeColor = strokeTint == null ? Color.TRANSPARENT
        : strokeTint.getColorForState(state, strokeTint.getDefaultColor());
    return oldStroke != strokeColor || (oldFilter == null) != (tintFilter == null)
        || (oldFilter != null && !oldFilter.equals(tintFilter));
  }

  @Override
  public void draw(Canvas canvas) {
    // Dividing by 2f keeps the half pixel. Width 3 insets by 1.5, and width 4 on bounds 0..100
    // gives a rectangle of 2..98, so the stroke covers 0..100 exactly.
    float half = strokeWidth / 2f;
    rect.set(getBounds());
    rect.inset(half, half);
    float radius = shapeModel.cornerRadius;
    // With no tint the fill is skipped altogether, and the elevation shadow goes with it.
    if (tintFilter != null) {
      fillPaint.setAlpha(alpha);
      // A colour filter set through setColorFilter takes the place of the tint filter, not
      // combines with it.
      fillPaint.setColorFilter(colorFilter != null ? colorFilter : tintFilter);
      if (elevation > 0) {
        // The blur radius equals the elevation, and the offset is one dp straight down.
        fillPaint.setShadowLayer(elevation, 0, density, SHADOW_COLOR);
      } else {
        fillPaint.clearShadowLayer();
      }
      canvas.drawRoundRect(rect, radius, radius, fillPaint);
    }
    if (strokeWidth > 0) {
      strokePaint.setStrokeWidth(strokeWidth);
      strokePaint.setColor(strokeColor);
      // This must follow setColor, which would overwrite the alpha. Stroke alpha 128 with drawable
      // alpha 128 gives 128*128/255 = 64 after integer division.
      strokePaint.setAlpha(Color.alpha(strokeColor) * alpha / 255);
      // A null filter clears any filter left on the stroke paint from an earlier draw.
      strokePaint.setColorFilter(colorFilter);
      canvas.drawRoundRect(rect, radius, radius, strokePaint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    this.alpha = alpha;
    invalidateSelf();
  }

  @Override
  public int getAlpha() {
    return alpha;
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    this.colorFilter = colorFilter;
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    // Always reports translucent, because the alpha, the tint and the rounded corners can all
    // leave pixels partly transparent.
    return PixelFormat.TRANSLUCENT;
  }
}
