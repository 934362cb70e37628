package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of an asynchronous request; its CompletionSource completes it once, with a result or
 * an exception, and the listeners added are told.
 */
public final class ReviewTask {
  private final List<OnTaskCompleteListener> listeners = new ArrayList<>();
  private boolean complete;
  private Object result;
  private Exception exception;

  public synchronized boolean isSuccessful() {
    return complete && exception == null;
  }

  public synchronized Object getResult() {
    return result;
  }

  public synchronized Exception getException() {
    return exception;
  }

  /** A listener added after completion is called at once. */
  public ReviewTask addOnCompleteListener(OnTaskCompleteListener listener) {
    synchronized (this) {
      if (!complete) {
        listeners.add(listener);
        return this;
      }
    }
    listener.onComplete(this);
    return this;
  }

  /** Returns false when the task was already complete. */
  boolean complete(Object result, Exception exception) {
    List<OnTaskCompleteListener> toCall;
    synchronized (this) {
      if (complete) {
        return false;
      }
      complete = true;
      this.result = result;
      this.exception = exception;
      toCall = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (OnTaskCompleteListener listener : toCall) {
      listener.onComplete(this);
    }
    return true;
  }
}
