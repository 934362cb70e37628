package tasks;

/**
 * Called once a task completes, whether it succeeded or failed.
 */
public interface OnTaskCompleteListener {
  void onComplete(ReviewTask task);
}
