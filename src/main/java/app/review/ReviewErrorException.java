/*
 * Builds a StatusException whose Status always carries the PLAY_STORE_NOT_FOUND review code. The
 * message comes from the ReviewErrorCodes message and anchor tables.
 */
package app.review;

import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.model.ReviewErrorCode;

import java.util.Locale;

import codes.ReviewErrorCodes;
import text.StringUtils;
import api.StatusException;

/**
 * An error occurred with the in-app review manager.
 */
public final class ReviewErrorException extends StatusException {

  public ReviewErrorException() {
    super(new Status(ReviewErrorCode.PLAY_STORE_NOT_FOUND, formatMessage()));
  }

  private static String formatMessage() {
    Integer code = ReviewErrorCode.PLAY_STORE_NOT_FOUND;
    // The result has the form "Review Error(code): text (reference link#anchor)". When the
    // messages table has no entry for the code, the text part is empty, leaving only "Review
    // Error(code): ". %d is formatted in the default locale.
    return String.format(
        Locale.getDefault(),
        "Review Error(%d): %s",
        code,
        !ReviewErrorCodes.messages.containsKey(code)
            ? ""
            : StringUtils.concatenate(
                ReviewErrorCodes.messages.get(code),
                " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                ReviewErrorCodes.anchors.get(code),
                ")"));
  }
}
