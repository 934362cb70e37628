package tasks;

/**
 * The result of an asynchronous request; its CompletionSource completes it once, with a result or
 * an exception.
 */
public final class ReviewTask {
  private boolean complete;

  /** Returns false when the task was already complete. */
  synchronized boolean complete() {
    if (complete) {
      return false;
    }
    complete = true;
    return true;
  }
}
