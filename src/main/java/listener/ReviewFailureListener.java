package listener;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs why the in-app review request failed; the screen carries on without the review.
 */
public final class ReviewFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        Log.e("ReviewFailureListener", "In-app review request failed", e);
    }
}
