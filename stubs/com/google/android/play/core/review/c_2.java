// Stand-in for com.google.android.play.core.review.c_2 of Play Core review (obfuscated, not in the
// served review AAR under this name): the callback the review service answers a request through.
package com.google.android.play.core.review;

import android.os.Bundle;

import app.review.ReviewContextHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class c_2 {
  private final TaskCompletionSource completionSource;

  public c_2(ReviewContextHolder manager, TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  /** The service's answer: its "confirmation_intent" is the review flow to launch. */
  public void onReviewFlowInfo(Bundle bundle) {
    completionSource.trySetResult(bundle.getParcelable("confirmation_intent"));
  }
}
