package tasks;

/**
 * Completes its ReviewTask with a result or an exception; the first completion wins.
 */
public final class CompletionSource {
  private final ReviewTask task = new ReviewTask();

  public ReviewTask getTask() {
    return task;
  }

  public boolean setResult(Object result) {
    return task.complete(result, null);
  }

  public boolean setException(Exception exception) {
    return task.complete(null, exception);
  }
}
