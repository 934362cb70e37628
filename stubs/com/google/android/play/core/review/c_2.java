// Stand-in for com.google.android.play.core.review.c_2 of Play Core review (obfuscated, not in the
// served review AAR under this name): the callback the review service answers a request through.
package com.google.android.play.core.review;

import android.os.Bundle;

import app.review.ReviewContextHolder;
import tasks.CompletionSource;

public final class c_2 {
  private final CompletionSource completionSource;

  public c_2(ReviewContextHolder manager, CompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  /** The service's answer: its "confirmation_intent" is the review flow to launch. */
  public void onReviewFlowInfo(Bundle bundle) {
    completionSource.setResult(bundle.getParcelable("confirmation_intent"));
  }
}
