package app.review;

import android.os.Bundle;

/**
 * Makes the extras bundle a review request sends.
 */
public final class BundleFactory {
  public static Bundle createBundle() {
    return new Bundle();
  }
}
