package views;

import android.view.View;

import java.util.WeakHashMap;

/**
 * The data kept for views, held weakly so a view's entry goes with the view.
 */
public final class ViewRegistry {
  public static final WeakHashMap<View, ViewTagData> viewTagData = new WeakHashMap<>();
}
