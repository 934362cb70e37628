/*
 * The class loader fills two maps keyed by the same Play review error code, so a code's message
 * and its anchor name are looked up separately.
 */
package codes;

import java.util.HashMap;
import java.util.Map;

import com.google.android.play.core.review.model.ReviewErrorCode;

/**
 * The review error codes: a message and the name the reference page anchors each one under.
 */
public final class ReviewErrorCodes {
  public static final Map<Integer, String> messages = new HashMap<>();
  public static final Map<Integer, String> anchors = new HashMap<>();

  static {
    put(ReviewErrorCode.PLAY_STORE_NOT_FOUND, "The Play Store app is not installed, or is not the official one.", "PLAY_STORE_NOT_FOUND");
    put(ReviewErrorCode.INVALID_REQUEST, "The request is invalid.", "INVALID_REQUEST");
    put(ReviewErrorCode.INTERNAL_ERROR, "An internal error occurred; try again later.", "INTERNAL_ERROR");
  }

  /**
   * Writes to both maps at once so they keep the same keys; putting a code a second time
   * overwrites both of its entries.
   */
  private static void put(int code, String message, String anchor) {
    messages.put(code, message);
    anchors.put(code, anchor);
  }
}
