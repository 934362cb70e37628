/*
 * Runs an in-app review request on the ReviewService held by ReviewContextHolder's connection. It
 * passes the package name, a fresh bundle and a ReviewFlowCallback that completes
 * taskCompletionSource. A RemoteException is logged and fails that same source.
 */
package app.review;

import android.os.RemoteException;

import remote.RequestTask;
import remote.ReviewService;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A {@link RequestTask} for {@link ReviewService#requestReview}. */
public final class ReviewRequestTask extends RequestTask {

  public final ReviewContextHolder manager;
  public final TaskCompletionSource taskCompletionSource;

  public ReviewRequestTask(
      ReviewContextHolder manager, TaskCompletionSource source, TaskCompletionSource completionSource) {
    // The base class gets the first source, but the callback and error path use completionSource,
    // so the two arguments may differ.
    super(source);
    this.manager = manager;
    this.taskCompletionSource = completionSource;
  }

  @Override
  public final void execute() {
    try {
      ((ReviewService) manager.connection.service)
          .requestReview(
              manager.packageName,
              BundleFactory.createBundle(),
              new com.google.android.play.core.review.ReviewFlowCallback(manager, taskCompletionSource));
    } catch (RemoteException e) {
      ReviewContextHolder.logger.logError(e, "error requesting in-app review for %s", manager.packageName);
      // trySetException leaves the task unchanged if it was already completed, so an earlier
      // result is kept.
      taskCompletionSource.trySetException(new RuntimeException(e));
    }
  }
}
