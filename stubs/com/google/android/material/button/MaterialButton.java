// Stand-in for com.google.android.material.button.MaterialButton (Material Components): the served
// material keeps setInternalBackground package-private, so the app's background helper cannot reach
// it. Here it is a button whose setInternalBackground sets the view's background.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class MaterialButton extends AppCompatButton {
  public MaterialButton(Context context) {
    super(context);
  }

  public MaterialButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setInternalBackground(Drawable background) {
    super.setBackground(background);
  }
}
