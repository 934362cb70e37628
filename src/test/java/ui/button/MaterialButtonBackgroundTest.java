/*
 * Tests MaterialButtonBackground against a real MaterialButton with native graphics. Changing the
 * vertical insets moves the button's padding by the difference and rebuilds the background as a
 * two-layer ripple masked by the shape overlay. Drawing shows the inset left transparent, the
 * stroke with its updated width and tint just inside it, and the tint filling the rest.
 */
package ui.button;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import shape.ShapeModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialButtonBackgroundTest {
  @Test
  public void newInsetsShiftPaddingAndRebuildTheRipple() {
    MaterialButton button = new MaterialButton(RuntimeEnvironment.getApplication());
    button.setPaddingRelative(24, 16, 24, 16);
    MaterialButtonBackground background = new MaterialButtonBackground(button, new ShapeModel(0));
    assertNull(background.getShapeOverlay());
    // The old insets are 6 and 6 and the new ones 10 and 4: top padding goes from 16 to 16 + (10 -
    // 6) = 20 and bottom from 16 to 16 + (4 - 6) = 14, while start and end stay at 24.
    background.insetTop = 6;
    background.insetBottom = 6;
    background.setVerticalInsets(10, 4);
    assertArrayEquals(new int[] {24, 20, 24, 14}, new int[] {button.getPaddingStart(),
        button.getPaddingTop(), button.getPaddingEnd(), button.getPaddingBottom()});
    // No overlay exists before the insets change; afterwards the background is a ripple whose mask
    // layer is that very overlay.
    RippleDrawable ripple = (RippleDrawable) button.getBackground();
    assertEquals(2, ripple.getNumberOfLayers());
    assertSame(background.getShapeOverlay(), ripple.findDrawableByLayerId(android.R.id.mask));
  }

  @Test
  public void drawsTheTintInsideTheInsetsAndTheUpdatedStroke() {
    MaterialButton button = new MaterialButton(RuntimeEnvironment.getApplication());
    MaterialButtonBackground background = new MaterialButtonBackground(button, new ShapeModel(0));
    background.backgroundTint = ColorStateList.valueOf(Color.BLUE);
    background.insetTop = 10;
    background.createBackground();
    // Stroke width and tint are changed after createBackground, so only updateStroke can bring
    // them into the drawn background.
    background.strokeWidth = 4;
    background.strokeTint = ColorStateList.valueOf(Color.RED);
    background.updateStroke();
    Bitmap bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
    button.getBackground().setBounds(0, 0, 100, 50);
    button.getBackground().draw(new Canvas(bitmap));
    // On a 100 x 50 canvas with a 10 px top inset, row 5 lies in the inset and stays empty, row 11
    // falls within the 4 px stroke just below it, and row 30 is the blue fill.
    assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 5));
    assertEquals(Color.RED, bitmap.getPixel(50, 11));
    assertEquals(Color.BLUE, bitmap.getPixel(50, 30));
  }
}
