// Stand-in for the callback that Play Core review's service answers a review request through; the
// served review AAR has no public class for it.
package com.google.android.play.core.review;

import android.os.Bundle;

import app.review.ReviewContextHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewFlowCallback {
  private final TaskCompletionSource completionSource;

  public ReviewFlowCallback(ReviewContextHolder manager, TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  /** The service's answer: its "confirmation_intent" is the review flow to launch. */
  public void onReviewFlowInfo(Bundle bundle) {
    completionSource.trySetResult(bundle.getParcelable("confirmation_intent"));
  }
}
