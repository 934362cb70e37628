/*
 * Tests the in-app review request path. ReviewErrorException's default message describes error
 * code -1. ReviewRequestTask sends the request through the service placed in the holder's
 * connection, then either completes the result task with the PendingIntent from the
 * "confirmation_intent" extra, or fails it with the RemoteException as cause and writes a log line
 * under the "ReviewService" tag.
 */
package app.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewFlowCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import remote.ReviewService;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
  @Test
  public void errorMessageNamesTheMissingStore() {
    // The default message carries the code -1, the Play Store explanation and a link to the error
    // code's reference page.
    assertEquals("Review Error(-1): The Play Store app is not installed, or is not the official one."
        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/"
        + "ReviewErrorCode.html#PLAY_STORE_NOT_FOUND)", new ReviewErrorException().getMessage());
  }

  /** Records the request and answers with flow as "confirmation_intent"; throws if failure is set. */
  static final class FakeService implements ReviewService {
    RemoteException failure;
    PendingIntent flow;
    String packageName;
    Bundle extras;

    @Override
    public void requestReview(String packageName, Bundle extras, ReviewFlowCallback callback) throws RemoteException {
      // The failure is thrown before anything is recorded, so packageName and extras stay null on
      // that path.
      if (failure != null) throw failure;
      this.packageName = packageName;
      this.extras = extras;
      Bundle answer = new Bundle();
      answer.putParcelable("confirmation_intent", flow);
      callback.onReviewFlowInfo(answer);
    }

    @Override
    public IBinder asBinder() {
      return null;
    }
  }

  @Test
  public void requestGoesToTheConnectedService() {
    ReviewContextHolder manager = new ReviewContextHolder(RuntimeEnvironment.getApplication());
    FakeService service = new FakeService();
    service.flow = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(),
        PendingIntent.FLAG_IMMUTABLE);
    manager.connection.service = service;
    TaskCompletionSource result = new TaskCompletionSource();
    // The assertions read the outcome from the third argument's task.
    new ReviewRequestTask(manager, new TaskCompletionSource(), result).run();
    assertEquals(RuntimeEnvironment.getApplication().getPackageName(), service.packageName);
    assertNotNull(service.extras);
    // assertSame shows the task result is the very PendingIntent placed in the answer bundle.
    assertSame(service.flow, result.getTask().getResult());
  }

  @Test
  public void remoteFailureIsLoggedAndFailsTheTask() {
    ReviewContextHolder manager = new ReviewContextHolder(RuntimeEnvironment.getApplication());
    FakeService service = new FakeService();
    service.failure = new RemoteException("gone");
    manager.connection.service = service;
    TaskCompletionSource result = new TaskCompletionSource();
    new ReviewRequestTask(manager, new TaskCompletionSource(), result).run();
    // The task fails with a wrapping exception whose cause is the service's RemoteException.
    assertSame(service.failure, result.getTask().getException().getCause());
    assertEquals("error requesting in-app review for " + manager.packageName,
        ShadowLog.getLogsForTag("ReviewService").get(0).msg);
  }
}
