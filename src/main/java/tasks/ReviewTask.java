package tasks;

/**
 * The result of an asynchronous request; its CompletionSource completes it once, and it keeps the
 * result or the exception that it was completed with.
 */
public final class ReviewTask {
  private boolean complete;
  private Object result;
  private Exception exception;

  public synchronized Object getResult() {
    return result;
  }

  public synchronized Exception getException() {
    return exception;
  }

  /** Returns false when the task was already complete. */
  synchronized boolean complete(Object result, Exception exception) {
    if (complete) {
      return false;
    }
    complete = true;
    this.result = result;
    this.exception = exception;
    return true;
  }
}
