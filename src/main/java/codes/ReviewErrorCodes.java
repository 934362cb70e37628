package codes;

import java.util.HashMap;
import java.util.Map;

/**
 * The review error codes: a message and the name the reference page anchors each one under.
 */
public final class ReviewErrorCodes {
  public static final Map<Integer, String> messages = new HashMap<>();
  public static final Map<Integer, String> urls = new HashMap<>();

  static {
    put(-1, "The Play Store app is not installed, or is not the official one.", "PLAY_STORE_NOT_FOUND");
    put(-2, "The request is invalid.", "INVALID_REQUEST");
    put(-100, "An internal error occurred; try again later.", "INTERNAL_ERROR");
  }

  private static void put(int code, String message, String anchor) {
    messages.put(code, message);
    urls.put(code, anchor);
  }
}
