package remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.review.ReviewFlowCallback;

/**
 * The store's in-app review service, reached through a bound connection.
 */
public interface ReviewService extends IInterface {
  /** Asks for the review flow of the package; the answer goes to the callback. */
  void requestReview(String packageName, Bundle extras, ReviewFlowCallback callback) throws RemoteException;
}
