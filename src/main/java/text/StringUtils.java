package text;

/**
 * String helpers.
 */
public final class StringUtils {
  /** Joins the parts in order; a null part is written as "null". */
  public static String concatenate(String... parts) {
    StringBuilder builder = new StringBuilder();
    for (String part : parts) {
      builder.append(part);
    }
    return builder.toString();
  }
}
