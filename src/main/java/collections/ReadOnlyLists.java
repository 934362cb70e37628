package collections;

import java.util.Collections;
import java.util.List;

/**
 * Read-only views of lists.
 */
public final class ReadOnlyLists {
  /** A view of the list that throws UnsupportedOperationException on any change. */
  public static <T> List<T> of(List<T> list) {
    return Collections.unmodifiableList(list);
  }
}
