package views;

import android.util.SparseArray;

/**
 * Data kept for a view, by key.
 */
public final class ViewTagData {
  public final SparseArray<Object> tags = new SparseArray<>();
}
