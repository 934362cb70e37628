/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer LayerDrawable, with a transparent surface layer under the
 * tinted background layer, and a white ShapeDrawable serves as the ripple mask. The public fields
 * hold insets, stroke, tints and elevation, and createBackground reads them at call time. The
 * setters later reach the existing layers through getBackgroundDrawable and getShapeOverlay, which
 * return null until rippleDrawable exists. setVerticalInsets rebuilds the background only when
 * backgroundSet is false.
 */
package ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.bridenia.calculator.cashcalculator.emicalc.R;

import theme.ThemeUtils;

import shape.ShapeModel;
import shape.ShapeDrawable;
import shape.ShapeOverlayDrawable;

import androidx.core.graphics.drawable.DrawableCompat;

import ripple.RippleColorUtils;

public final class MaterialButtonBackground {

    public final MaterialButton button;

    public ShapeModel shapeModel;

    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;

    public int strokeWidth;

    public int elevation;
    public boolean useSurfaceColor = false;

    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeTint;
    public ColorStateList rippleTint;

    public int cornerRadius;

    public boolean backgroundSet = false;
    public boolean toggled = false;
    public boolean elevated;
    public boolean shouldDrawBackground = true;

    public RippleDrawable rippleDrawable;
    public ShapeDrawable rippleMask;

    public MaterialButtonBackground(MaterialButton button, ShapeModel shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Takes ripple layer 2 when there are more than two layers and layer 1 when there are exactly
     * two. With fewer layers, or no ripple yet, it returns null.
     */
    public final ShapeOverlayDrawable getShapeOverlay() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (rippleDrawable.getNumberOfLayers() > 2) {
                return (ShapeOverlayDrawable) rippleDrawable.getDrawable(2);
            }
            return (ShapeOverlayDrawable) rippleDrawable.getDrawable(1);
        }
        return null;
    }

    // Layer 0 of the inset layer list is the surface drawable, layer 1 the background drawable.
    public final ShapeDrawable getBackgroundDrawable(boolean surfaceLayer) {
        // Walks ripple layer 0 as an InsetDrawable, then its inner LayerDrawable. surfaceLayer
        // true picks index 0, and false picks the tinted background at index 1.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            return (ShapeDrawable) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
                    .getDrawable(!surfaceLayer ? 1 : 0);
        }
        return null;
    }

    /**
     * The model is kept for the next createBackground and pushed to any drawables that already
     * exist. Each getter call walks the layer chain again.
     */
    public final void setShapeModel(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        if (getBackgroundDrawable(false) != null) {
            getBackgroundDrawable(false).setShapeAppearanceModel(shapeModel);
        }
        if (getBackgroundDrawable(true) != null) {
            getBackgroundDrawable(true).setShapeAppearanceModel(shapeModel);
        }
        if (getShapeOverlay() != null) {
            getShapeOverlay().setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * Padding is shifted by the change in inset so content keeps its distance from the visible
     * background. For example, with paddingTop 20, old insetTop 4 and new top 10, the new
     * paddingTop is 20 + 10 - 4 = 26.
     */
    public final void setVerticalInsets(int top, int bottom) {
        int paddingStart = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int paddingEnd = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        // The rebuilt InsetDrawable picks up the new insets. When backgroundSet is true, only the
        // padding changes.
        if (!backgroundSet) {
            createBackground();
        }
        button.setPaddingRelative(paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    /**
     * Every field used here is read when the method runs, so tints, stroke, insets and elevation
     * must be set before it is called for them to take effect.
     */
    public final void createBackground() {
        ShapeDrawable backgroundDrawable = new ShapeDrawable(shapeModel);
        backgroundDrawable.initialize(button.getContext());
        DrawableCompat.setTintList(backgroundDrawable, backgroundTint);
        // A null tintMode leaves the drawable's default tint mode in place.
        if (tintMode != null) {
            DrawableCompat.setTintMode(backgroundDrawable, tintMode);
        }
        backgroundDrawable.setStrokeTint(strokeWidth, strokeTint);
        ShapeDrawable surfaceDrawable = new ShapeDrawable(shapeModel);
        // The surface layer has no fill. Its stroke uses the theme's colorSurface only when
        // useSurfaceColor is true and is transparent otherwise.
        surfaceDrawable.setTint(Color.TRANSPARENT);
        surfaceDrawable.setStrokeColor(strokeWidth,
                useSurfaceColor ? ThemeUtils.resolveColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
        // rippleMask is stored in its field and filled white so the ripple is clipped to the
        // button's shape.
        DrawableCompat.setTint(rippleMask = new ShapeDrawable(shapeModel), Color.WHITE);
        ColorStateList rippleColors = RippleColorUtils.toRippleColor(rippleTint);
        Drawable[] layers = {surfaceDrawable, backgroundDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        // rippleDrawable must be assigned here, because getBackgroundDrawable on the next line
        // reads it.
        button.setInternalBackground(rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, rippleMask));
        ShapeDrawable background = getBackgroundDrawable(false);
        if (background != null) {
            background.setElevation(elevation);
            // Copying the button's current drawable state makes state-dependent tints show at
            // once, without waiting for the next state change.
            background.setState(button.getDrawableState());
        }
    }

    /**
     * Nothing is updated until a background exists, and the surface stroke is refreshed only when
     * the background layer is present as well.
     */
    public final void updateStroke() {
        ShapeDrawable background = getBackgroundDrawable(false);
        ShapeDrawable surface = getBackgroundDrawable(true);
        if (background != null) {
            background.setStrokeTint(strokeWidth, strokeTint);
            if (surface != null) {
                surface.setStrokeColor(strokeWidth,
                        useSurfaceColor ? ThemeUtils.resolveColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
            }
        }
    }
}
